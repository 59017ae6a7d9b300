/*
 * A Runnable whose behaviour is chosen by kind, with target and argument cast to whatever that
 * kind needs. The kinds deliver a finished future's outcome to a sink, listener or continuation,
 * release a frame, drain a task queue, or make a single callback. The fields are set once per
 * task, except target, which the queue-draining kind replaces with each task it runs.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.function.Consumer;

import kotlin.KotlinNullPointerException;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class DispatchTask implements Runnable {
    public final byte kind;
    public final Object argument;
    public Object target;

    public DispatchTask(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Kind 0 reads the target's result through Futures.getDone and reports either the value or
        // the failure to the ResultSink. An ExecutionException is unwrapped to its cause when it
        // has one.
        switch (this.kind) {
            case 0:
                ResultSink resultSink = (ResultSink) this.argument;
                Object result;
                try {
                    result = Futures.getDone((PendingResult) this.target);
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    if (cause == null) {
                        resultSink.fail(e);
                        return;
                    } else {
                        resultSink.fail(cause);
                        return;
                    }
                } catch (RuntimeException | Error e) {
                    resultSink.fail(e);
                    return;
                }
                resultSink.complete(result);
                return;
            case 1:
                return;
            case 2:
                // Kind 2 passes the value, or the failure's cause, to the chain's owner if one is
                // set, and turns a cancellation into cancel(false). resultFuture is always cleared
                // afterwards.
                try {
                    try {
                        try {
                            ChainedFuture chainedFuture = (ChainedFuture) this.argument;
                            Object value = Futures.getUninterruptibly((PendingResult) this.target);
                            FutureOwner listener = chainedFuture.owner;
                            if (listener != null) {
                                listener.set(value);
                            }
                        } catch (CancellationException e) {
                            ((ChainedFuture) this.argument).cancel(false);
                        }
                    } catch (ExecutionException e) {
                        ChainedFuture chainedFuture = (ChainedFuture) this.argument;
                        Throwable cause = e.getCause();
                        FutureOwner listener = chainedFuture.owner;
                        if (listener != null) {
                            listener.setException(cause);
                        }
                    }
                    return;
                } finally {
                    ((ChainedFuture) this.argument).outputFuture = null;
                }
            case 3:
                // Kind 3 returns the frame lifecycle to the holder's frames.
                FrameHolder frameHolder = (FrameHolder) this.target;
                FrameLifecycle frameLifecycle = (FrameLifecycle) this.argument;
                frameHolder.frames.release(frameLifecycle);
                return;
            case 4:
                // Runs queued tasks, handing back to the executor after 16 in a row.
                int drained = 0;
                try {
                    while (true) {
                        try {
                            ((Runnable) this.target).run();
                        } catch (Throwable e) {
                            CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, e);
                        }
                        Runnable next = ((TaskQueue) this.argument).poll();
                        if (next == null) {
                            return;
                        }
                        this.target = next;
                        drained++;
                        // If the scheduled flag is won, this same task is resubmitted to carry on
                        // with the queue later; otherwise it keeps draining on this thread.
                        if (drained >= 16) {
                            TaskQueue queue = (TaskQueue) this.argument;
                            if (DispatchedContinuationKt.safeIsDispatchNeeded(queue.executor, queue)) {
                                TaskQueue currentQueue = (TaskQueue) this.argument;
                                DispatchedContinuationKt.safeDispatch(currentQueue.executor, currentQueue, this);
                                return;
                            }
                        }
                    }
                } catch (Throwable failure) {
                    // A failure outside a task's own run, such as one from poll or from
                    // scheduling, lowers the queue's running count under its lock and is then
                    // rethrown. A task's own exception is reported and does not stop the loop.
                    TaskQueue queue = (TaskQueue) this.argument;
                    synchronized (queue.lock) {
                        TaskQueue.RUNNING_UPDATER.decrementAndGet(queue);
                    }
                    throw failure;
                }
            // Kind 5 hands the argument to the Consumer; kind 6 registers the target as the
            // continuation's cancel handler.
            case 5:
                ((Consumer) this.target).accept(this.argument);
                return;
            case 6:
                ((CancellableContinuation) this.argument).invokeOnCancellation((Function1) this.target);
                return;
            default:
                // Any other kind resumes the continuation from the target future. A cancelled
                // future becomes cancel(null), a value is passed straight on, and a failure's
                // cause is wrapped in a failed Result.
                CancellableContinuation cancellableContinuation = (CancellableContinuation) this.argument;
                Future future = (PendingResult) this.target;
                if (future.isCancelled()) {
                    cancellableContinuation.cancel(null);
                    return;
                }
                try {
                    cancellableContinuation.resumeWith(Futures.getDone(future));
                    return;
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        cancellableContinuation.resumeWith(ResultKt.createFailure(cause));
                        return;
                    } else {
                        // An ExecutionException with no cause leaves nothing to resume with, so it
                        // surfaces as a KotlinNullPointerException thrown from run.
                        throw new KotlinNullPointerException();
                    }
                }
        }
    }

    public final String toString() {
        switch (this.kind) {
            case 0:
                // Only kind 0 names its sink; other kinds use the default Object text.
                return new StringBuilder(DispatchTask.class.getSimpleName()).append(",").append((ResultSink) this.argument).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Sets the same fields as the first constructor, with argument and target passed in the
     * opposite order.
     */
    public DispatchTask(Object argument, Object target, byte kind, boolean argumentFirst) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }
}
