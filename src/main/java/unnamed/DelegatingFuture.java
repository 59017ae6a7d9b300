/*
 * Passes every PendingResult call straight to a delegate chosen at construction. It either wraps a
 * given delegate or builds one from a factory bound to itself.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class DelegatingFuture implements PendingResult {
    public FutureOwner owner;

    public final PendingResult delegate;


    public DelegatingFuture() {
        // CallbackToFutureAdapter.getFuture gets a resolver that holds this instance, which is still
        // under construction at this point. The delegate field is final and is set once, here.
        this.delegate = CallbackToFutureAdapter.getFuture(completer -> { this.owner = completer; return "FutureChain[" + this + "]"; });
    }

    /**
     * Listener registration, cancellation, get with or without a timeout, and the state queries
     * all return or throw whatever the delegate does.
     */
    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }

    public DelegatingFuture(PendingResult delegate) {
        // getClass throws NullPointerException for a null delegate, so a null delegate is rejected
        // before it is stored.
        delegate.getClass();
        this.delegate = delegate;
    }
}
