// Stands in for Compose UI's SuspendingPointerInputModifierNodeImpl.PointerEventHandlerCoroutine (the
// renderer), as HiContinuation and SuspendingPointerInputModifierNodeImpl name it: the AwaitPointerEventScope a handler
// block runs in and that block's completion. withTimeout (handle) runs the block under
// kotlinx.coroutines' withTimeout. pointerHandler is the node it belongs to; pass and continuation
// are the pass it waits for and its waiting continuation (awaitEvent sets
// them, the node's dispatchToHandlers resumes and clears them). As the coroutine's completion its
// context is empty, and on completion it leaves the node's handlers and resumes the caller.
// SyncLoopCoroutine calls awaitPointerEvent by the name b (handed on to awaitEvent) and reads
// AwaitPointerEventScope's extendedTouchPadding.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.TimeoutKt;

public final class PointerHandler implements Continuation {
    // The awaiting pointer continuation that TaskRunnable's kind 5 cancels and clears.
    public CancellableContinuationImpl continuation;
    public PointerEventPass pass = PointerEventPass.Main;
    public SuspendingPointerInputModifierNodeImpl pointerHandler;
    public Continuation completion;

    public PointerHandler(SuspendingPointerInputModifierNodeImpl pointerHandler, Continuation completion) {
        this.pointerHandler = pointerHandler;
        this.completion = completion;
    }

    public final Object handle(long timeMillis, Function2 block, Continuation continuation) {
        return TimeoutKt.withTimeout(timeMillis, block, continuation);
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        synchronized (pointerHandler.handlersLock) {
            pointerHandler.handlers.remove(this);
        }
        completion.resumeWith(result);
    }

    // awaitPointerEvent as compiled (suspendCancellableCoroutine): waits for the node to dispatch
    // an event on the given pass and returns it.
    public final Object awaitEvent(PointerEventPass pass, Continuation continuation) {
        CancellableContinuationImpl cancellableContinuation =
                new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuation.initCancellability();
        this.pass = pass;
        this.continuation = cancellableContinuation;
        return cancellableContinuation.getResult();
    }

    // awaitPointerEvent under the name SyncLoopCoroutine gives it; the continuation's type makes
    // Kotlin see the event's type.
    public final Object b(PointerEventPass pass, Continuation<? super PointerEventData> continuation) {
        return awaitEvent(pass, continuation);
    }

    // extendedTouchPadding: on each axis, half of what the node's size (kept in its eventTime,
    // width in the high 32 bits) falls short of the minimum touch target, never below 0, packed
    // as a Size (two floats). The minimum touch target is the platform ViewConfiguration's 48 dp
    // a side, in pixels at the node's density.
    public final long getExtendedTouchPadding() {
        float minimumTouchTarget = 48f * pointerHandler.getDensity();
        long size = pointerHandler.eventTime;
        float horizontal = Math.max(0f, minimumTouchTarget - (int) (size >> 32)) / 2f;
        float vertical = Math.max(0f, minimumTouchTarget - (int) (size & 0xffffffffL)) / 2f;
        return SharedHelpers.packFloats(horizontal, vertical);
    }
}
