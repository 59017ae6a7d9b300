// Stands in for Compose UI's SuspendingPointerInputModifierNodeImpl.PointerEventHandlerCoroutine (the
// renderer), as HiContinuation and PointerInputNode2 name it: the AwaitPointerEventScope a handler
// block runs in and that block's completion. withTimeout (handle) runs the block under
// kotlinx.coroutines' withTimeout. pointerHandler is the node it belongs to; pass and continuation
// are the pass it waits for and its waiting continuation (awaitEvent sets
// them, the node's dispatchToHandlers resumes and clears them). As the coroutine's completion its
// context is empty, and on completion it leaves the node's handlers and resumes the caller.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.TimeoutKt;

public final class PointerHandler implements Continuation {
    // The awaiting pointer continuation that TaskRunnable's kind 5 cancels and clears.
    public CancellableContinuation continuation;
    public PointerEventPass pass = PointerEventPass.Main;
    public PointerInputNode2 pointerHandler;
    public Continuation completion;

    public PointerHandler(PointerInputNode2 pointerHandler, Continuation completion) {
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
        CancellableContinuation cancellableContinuation =
                new CancellableContinuation(1, CoroutineIntrinsics.intercepted(continuation));
        cancellableContinuation.initCancellability();
        this.pass = pass;
        this.continuation = cancellableContinuation;
        return cancellableContinuation.getResult();
    }
}
