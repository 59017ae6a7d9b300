// Stands in for Compose UI's SuspendingPointerInputModifierNodeImpl.PointerEventHandlerCoroutine (the
// renderer), as HiContinuation names it: withTimeout (handle) runs the block under kotlinx.coroutines'
// withTimeout.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.TimeoutKt;

public final class PointerHandler {
    // The awaiting pointer continuation that TaskRunnable's kind 5 cancels and clears.
    public kotlinx.coroutines.CancellableContinuation pendingContinuation;

    public final Object handle(long timeMillis, Function2 block, Continuation continuation) {
        return TimeoutKt.withTimeout(timeMillis, block, continuation);
    }
}
