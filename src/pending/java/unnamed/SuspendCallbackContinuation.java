/*
 * Continuation that stores the resumed value and marks its label. It then re-enters
 * SuspendCallback.suspendCall with itself, so the delegate reads result and label from this same
 * instance.
 */
package unnamed;

public final class SuspendCallbackContinuation extends CoroutineOwner {
    public final SuspendCallback delegate;
    public Object result;
    public int label;

    public SuspendCallbackContinuation(SuspendCallback suspendCallback, CoroutineOwner completion) {
        super(completion);
        this.delegate = suspendCallback;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets the sign bit and leaves the lower 31 bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.suspendCall(this);
    }
}
