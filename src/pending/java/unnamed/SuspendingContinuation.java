/*
 * Resumes a SuspendTask: invokeSuspend stores the resumed value, sets the sign bit of label, and
 * re-enters owner.execute with this continuation.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationBase {
    public Object result;
    public final SuspendTask owner;
    public int label;

    public SuspendingContinuation(SuspendTask owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
