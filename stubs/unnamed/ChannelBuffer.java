// Stands in for kotlinx.coroutines' BufferedChannel (internal to kotlinx.coroutines) as
// CancellableCoroutine names it, handing on to the real one: send (resumeWith, with the continuation
// first), receive (awaitResult), trySend (wrapResult), close or cancel (closeWith) and the close
// cause. The real close-handler slot is private to kotlinx, so the slot CancellableCoroutine's
// registerHandler fills through HANDLER_OFFSET is this class's `handler`; as in BufferedChannel, the
// call that closes the channel swaps it to ChannelMarkers.CLOSED_NO_HANDLER when empty, or to
// HANDLER_INVOKED and runs the handler with the close cause.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferedChannel;

public class ChannelBuffer extends BufferedChannel {
    public static final long HANDLER_OFFSET;

    static {
        try {
            HANDLER_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(ChannelBuffer.class.getDeclaredField("handler"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public volatile Object handler;

    public ChannelBuffer(int capacity) {
        super(capacity, null);
    }

    public final Object resumeWith(Continuation continuation, Object element) {
        return send(element, continuation);
    }

    public final Object awaitResult(Continuation continuation) {
        return receive(continuation);
    }

    public final Object wrapResult(Object element) {
        return CoroutineInternalsPiecesKt.trySendBoxed(this, element);
    }

    public final boolean closeWith(Throwable cause, boolean cancel) {
        return closeOrCancelImpl(cause, cancel);
    }

    public final Throwable closeCause() {
        return getCloseCause();
    }

    @Override
    protected boolean closeOrCancelImpl(Throwable cause, boolean cancel) {
        boolean closedByThisCall = super.closeOrCancelImpl(cause, cancel);
        if (closedByThisCall) {
            Object current;
            do {
                current = handler;
            } while (!UnsafeHolder.UNSAFE.compareAndSwapObject(this, HANDLER_OFFSET, current,
                    current == null ? ChannelMarkers.CLOSED_NO_HANDLER : ChannelMarkers.HANDLER_INVOKED));
            if (current != null) {
                ((TaskRunnable) current).invoke(getCloseCause());
            }
        }
        return closedByThisCall;
    }
}
