/*
 * Stands in for CameraX's ImmediateFuture, the base of its already-finished futures (a succeeded one
 * holding its value, a failed one holding its cause, merged here into one class told apart by a kind
 * byte); ScheduledTask is its failed, scheduled form. The future is done from the start: it can't be
 * cancelled, and get hands back the held value at once, or throws an ExecutionException when what it
 * holds is a Throwable (the first commit shows no call that says which kind byte means which).
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class ScheduledTaskBase implements Future {
    public final Object functor;
    public final byte functionType;

    public ScheduledTaskBase(Object functor, byte functionType) {
        this.functor = functor;
        this.functionType = functionType;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Object get() throws ExecutionException {
        if (functor instanceof Throwable) {
            throw new ExecutionException((Throwable) functor);
        }
        return functor;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws ExecutionException {
        return get();
    }
}
