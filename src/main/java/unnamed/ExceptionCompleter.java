/*
 * Job listener that forwards a failed job's cause to a pending continuation. For a reusable
 * continuation, the dispatch state is resolved by compare-and-swap loops. Either the cause is
 * stored in that state and the method returns, or the state is set to null and the continuation is
 * cancelled with the cause.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import sun.misc.Unsafe;

public final class ExceptionCompleter extends JobListener {
    public final PendingContinuation future;

    public ExceptionCompleter(PendingContinuation future) {
        this.future = future;
    }

    @Override
    public final void completeExceptionally(Throwable ex) {
        Throwable cause = this.future.causeFrom(this.getJob());
        if (this.future.isReusable()) {
            ReusableDispatch dispatch = (ReusableDispatch) this.future.delegate;
            long offset = ReusableDispatch.STATE_OFFSET;
            // Hand the cause to a claimed dispatch, or clear its state and cancel normally
            retry:
            while (true) {
                Object state = UnsafeAccess.UNSAFE.getObjectVolatile(dispatch, offset);
                Marker claimed = ReusableDispatch.REUSABLE_CLAIMED;
                // A claimed state is swapped for the cause. If the state stops being CLAIMED
                // before the swap succeeds, the outer loop reads it again.
                if (Intrinsics.areEqual(state, claimed)) {
                    Unsafe unsafe;
                    do {
                        unsafe = UnsafeAccess.UNSAFE;
                        if (unsafe.compareAndSwapObject(dispatch, ReusableDispatch.STATE_OFFSET, claimed, cause)) {
                            return;
                        }
                    } while (unsafe.getObjectVolatile(dispatch, offset) == claimed);
                    continue;
                }
                // A Throwable already in the state means a cause was handed over earlier, so the
                // method returns without cancelling.
                if (state instanceof Throwable) {
                    return;
                }
                Unsafe unsafe;
                do {
                    unsafe = UnsafeAccess.UNSAFE;
                    // Any other state is swapped to null, and success leaves the loop to cancel.
                    // If the state changed in the meantime, the loop reads it again.
                    if (unsafe.compareAndSwapObject(dispatch, ReusableDispatch.STATE_OFFSET, state, null)) {
                        break retry;
                    }
                } while (unsafe.getObjectVolatile(dispatch, offset) == state);
            }
        }
        this.future.cancel(cause);
        // Non-reusable continuations are also released after being cancelled.
        if (!this.future.isReusable()) {
            this.future.releaseIfNotReusable();
        }
    }
}
