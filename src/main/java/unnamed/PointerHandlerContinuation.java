/*
 * Keeps the resume value, an int label and a PointerHandler field for a suspended call. On resume
 * it sets the sign bit of label, keeping the lower 31 bits, and re-enters IntRanges.runSuspend
 * with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class PointerHandlerContinuation extends Continuation2
{
    public PointerHandler handler;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return IntRanges.runSuspend(null, this);
    }

    public PointerHandlerContinuation(Continuation continuation)
    {
        super(continuation);



    }
}
