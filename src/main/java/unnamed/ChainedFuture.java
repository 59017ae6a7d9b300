/*
 * Chains two asynchronous steps: run waits for inputFuture, passes its value to function, and
 * stores the future that function returns as outputFuture, while the final result is read through
 * the inherited delegate. Both get methods wait on the input, then on outputCreated, then on the
 * output before calling delegate.get. cancel and run share mayInterruptQueue, so the interrupt flag
 * reaches an output created after cancellation. Failures are passed to the completer owner when it
 * is set.
 */
package unnamed;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ChainedFuture extends DelegatingFuture implements Runnable {

    public AsyncFunction function;

    public PendingResult inputFuture;

    public volatile PendingResult outputFuture;

    /**
     * Capacity one: cancel puts one flag after it cancels the delegate, and run takes that flag only
     * when it finds the delegate already cancelled.
     */
    public final LinkedBlockingQueue<Boolean> mayInterruptQueue = new LinkedBlockingQueue<>(1);

    /**
     * Counted down in run's finally block, so waiters are released whether run succeeded, failed
     * or returned early.
     */
    public final CountDownLatch outputCreated = new CountDownLatch(1);

    public ChainedFuture(AsyncFunction function, PendingResult future) {
        this.function = function;
        // Rejects a null input future.
        future.getClass();
        this.inputFuture = future;
    }

    // Takes the next element, retrying on interruption and restoring the interrupt flag afterwards.
    public static Object takeUninterruptibly(LinkedBlockingQueue queue) {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return queue.take();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Only when the delegate actually becomes cancelled is the flag queued and the input and output
        // futures cancelled; otherwise nothing else is touched.
        boolean cancelled = this.delegate.cancel(mayInterruptIfRunning);
        if (cancelled) {
            boolean interrupted = false;
            try {
                while (true) {
                    try {
                        this.mayInterruptQueue.put(mayInterruptIfRunning);
                        break;
                    } catch (InterruptedException e) {
                        interrupted = true;
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
            Future future = this.inputFuture;
            if (future != null) {
                future.cancel(mayInterruptIfRunning);
            }
            Future output = this.outputFuture;
            if (output != null) {
                output.cancel(mayInterruptIfRunning);
            }
            return true;
        }
        return false;
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!this.delegate.isDone()) {
            TimeUnit nanos = TimeUnit.NANOSECONDS;
            if (unit != nanos) {
                // Working in nanoseconds lets each stage subtract its elapsed time: with 100 ms in
                // total and 30 ms spent on the input, about 70 ms remain for the latch and the
                // output.
                timeout = nanos.convert(timeout, unit);
                unit = nanos;
            }
            Future future = this.inputFuture;
            if (future != null) {
                long start = System.nanoTime();
                // The value is discarded, so the call only waits; an input failure or timeout
                // propagates to the caller.
                future.get(timeout, unit);
                timeout -= Math.max(0L, System.nanoTime() - start);
            }
            long start = System.nanoTime();
            if (!this.outputCreated.await(timeout, unit)) {
                throw new TimeoutException();
            }
            timeout -= Math.max(0L, System.nanoTime() - start);
            Future output = this.outputFuture;
            if (output != null) {
                output.get(timeout, unit);
            }
        }
        return this.delegate.get(timeout, unit);
    }

    @Override
    public final void run() {
        try {
            Object input;
            try {
                // A cancelled input cancels this future without interruption, and a failed input
                // passes its cause to owner and skips function.
                input = Futures.getUninterruptibly(this.inputFuture);
            } catch (CancellationException e) {
                cancel(false);
                return;
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                FutureOwner completer = this.owner;
                if (completer != null) {
                    completer.setException(cause);
                }
                return;
            }
            PendingResult output = this.function.apply(input);
            this.outputFuture = output;
            if (this.delegate.isCancelled()) {
                // The delegate was cancelled while function ran, so the output is cancelled with the flag
                // that cancel queued, and the field is cleared.
                output.cancel((Boolean) takeUninterruptibly(this.mayInterruptQueue));
                this.outputFuture = null;
            } else {
                // Otherwise a DispatchTask holding this and output is registered on output,
                // running directly on the thread that completes output.
                output.addListener(new DispatchTask(this, output, (byte) 2, false), Runnable::run);
            }
        } catch (UndeclaredThrowableException e) {
            Throwable cause = e.getCause();
            FutureOwner completer = this.owner;
            if (completer != null) {
                completer.setException(cause);
            }
        } catch (Exception e) {
            FutureOwner completer = this.owner;
            if (completer != null) {
                completer.setException(e);
            }
        } catch (Error e) {
            FutureOwner completer = this.owner;
            if (completer != null) {
                completer.setException(e);
            }
        } finally {
            // Releases the function and the input after use; cancel and get check inputFuture for
            // null because of this.
            this.function = null;
            this.inputFuture = null;
            this.outputCreated.countDown();
        }
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        if (!this.delegate.isDone()) {
            Future future = this.inputFuture;
            if (future != null) {
                future.get();
            }
            this.outputCreated.await();
            Future output = this.outputFuture;
            if (output != null) {
                output.get();
            }
        }
        return this.delegate.get();
    }
}
