/*
 * Coroutine that owns a ChannelBuffer and passes sending, awaiting and result wrapping on to it.
 * Cancellation, failure and normal completion all end by closing that buffer: with the
 * cancellation cause, with the failure, or with no cause. registerHandler fills the buffer's one
 * handler slot by compare-and-swap, so a second registration always fails.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.JobCancellationException;

import sun.misc.Unsafe;

public final class CancellableCoroutine extends BaseCoroutine implements TextJob, SendScope {
    public final ChannelBuffer stateHolder;

    public CancellableCoroutine(CoroutineContextElement coroutineContextElement, ChannelBuffer stateHolder) {
        super(coroutineContextElement, true);
        this.stateHolder = stateHolder;
    }

    @Override
    public final void onCancelled(Throwable cause) {
        CancellationException cancellationException = (CancellationException) cause;
        // The buffer is closed with the cause before the coroutine itself is cancelled.
        this.stateHolder.closeWith(cancellationException, true);
        cancelCoroutine(cancellationException);
    }

    @Override
    public final Object resumeWith(p40 continuation, Object element) {
        return this.stateHolder.resumeWith(continuation, element);
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        // Cancel does nothing once the job is already cancelled. A null cause is replaced by a
        // JobCancelledException that refers to this job.
        if (isCancelled()) {
            return;
        }
        if (cancellationException == null) {
            cancellationException = new JobCancellationException(cancellationMessage(), null, this);
        }
        onCancelled(cancellationException);
    }

    @Override
    public final void handleException(Throwable exception, boolean handled) {
        // Nothing is reported when closeWith returns true or the caller marks the failure as
        // handled. Otherwise the throwable goes to the context's exception reporting.
        if (this.stateHolder.closeWith(exception, false) || handled) {
            return;
        }
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    @Override
    public final Object awaitResult(p40 continuation) {
        return this.stateHolder.awaitResult(continuation);
    }

    @Override
    public final void onComplete(Object obj) {
        Unit unit = (Unit) obj;
        // Normal completion closes the buffer with no cause; the unit result is not used.
        this.stateHolder.closeWith(null, false);
    }

    // Installs the close handler, or runs it at once when the buffer is already closed.
    public final void registerHandler(TaskRunnable handler) {
        ChannelBuffer buffer = this.stateHolder;
        buffer.getClass();
        MarkerToken closedNoHandler = ChannelMarkers.CLOSED_NO_HANDLER;
        long offset = ChannelBuffer.HANDLER_OFFSET;
        Unsafe unsafe = UnsafeHolder.UNSAFE;
        // The loop ends as soon as the handler is stored in an empty slot. If the swap fails but
        // the slot reads null again, it simply retries.
        while (!unsafe.compareAndSwapObject(buffer, offset, null, handler)) {
            if (unsafe.getObjectVolatile(buffer, offset) != null) {
                while (true) {
                    Object state = UnsafeHolder.UNSAFE.getObjectVolatile(buffer, offset);
                    // Any value other than CLOSED_NO_HANDLER means a handler is already present or
                    // has already run, and registration fails.
                    if (state != closedNoHandler) {
                        if (state == ChannelMarkers.HANDLER_INVOKED) {
                            throw new IllegalStateException("Another handler was already registered and successfully invoked");
                        } else {
                            throw new IllegalStateException("Another handler is already registered: " + state);
                        }
                    }
                    MarkerToken invoked = ChannelMarkers.HANDLER_INVOKED;
                    do {
                        unsafe = UnsafeHolder.UNSAFE;
                        // The buffer is already closed, so the marker is swapped to
                        // HANDLER_INVOKED and the handler is called at once with the close cause.
                        // The swap lets only one caller run it.
                        if (unsafe.compareAndSwapObject(buffer, offset, closedNoHandler, invoked)) {
                            handler.invoke(this.stateHolder.closeCause());
                            return;
                        }
                    } while (unsafe.getObjectVolatile(buffer, offset) == closedNoHandler);
                }
            }
        }
    }

    @Override
    public final Object wrapResult(Object obj) {
        return this.stateHolder.wrapResult(obj);
    }
}
