/*
 * Saved state for a suspended PrintUtilKt.awaitFirstEnabledItem call: on resume it stores the
 * value, sets the top bit of resumeState and re-enters that function with itself.
 */
package unnamed;

public final class AwaitContinuation extends Continuation2 {
    public PointerHandler first;
    public PointerEventPass second;
    public Object result;
    public int resumeState;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.resumeState |= Integer.MIN_VALUE;
        return PrintUtilKt.awaitFirstEnabledItem(null, null, this);
    }

    public AwaitContinuation(Continuation continuation) {
        super(continuation);
    }
}
