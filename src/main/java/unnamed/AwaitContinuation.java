/*
 * Saved state for a suspended PrintUtil.awaitPointersReleased call: on resume it stores the
 * value, sets the top bit of label and re-enters that function with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AwaitContinuation extends Continuation2 {
    public PointerHandler scope;
    public PointerEventPass pass;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return PrintUtil.awaitPointersReleased(null, null, this);
    }

    public AwaitContinuation(Continuation continuation) {
        super(continuation);
    }
}
