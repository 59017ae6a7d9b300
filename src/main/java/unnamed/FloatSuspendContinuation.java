/*
 * Keeps the resume value, an int label and an AnimationState field for a suspended call. On resume
 * it sets label's sign bit and re-enters IntRanges.runFloatSuspend with null, 0.0F and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FloatSuspendContinuation extends Continuation2
{
    public AnimationState continuation;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return IntRanges.runFloatSuspend(null, 0.0F, this);
    }

    public FloatSuspendContinuation(Continuation completion)
    {
        super(completion);



    }
}
