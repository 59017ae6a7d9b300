/*
 * Stores a resumed result and marks the label's sign bit, then runs Launcher.launchSuspended again
 * with this holder as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationHolder extends ContinuationImpl {
    public StateSource sourceState;
    public CancellableCoroutine lock;
    public OwnerRef owner;
    public boolean isLoading;
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets bit 31 of labelBits while leaving the lower bits as they are.
        this.labelBits |= Integer.MIN_VALUE;
        return Launcher.launchSuspended(null, null, false, this);
    }

    public ContinuationHolder(Continuation continuation) {
        super(continuation);
    }
}
