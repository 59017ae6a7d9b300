/*
 * Holds the resume state for a suspended PendingOperation.await call; invokeSuspend records the
 * result, flags label with its sign bit and calls await again, passing itself.
 */
package unnamed;

public final class HnContinuation extends Continuation2 {
    public Object savedState;
    public CollectorScope scope;
    public final PendingOperation owner;
    public Object result;
    public int label;

    public HnContinuation(PendingOperation operation, Continuation continuation) {
        super(continuation);
        this.owner = operation;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        label |= Integer.MIN_VALUE;
        return owner.await(null, this);
    }
}
