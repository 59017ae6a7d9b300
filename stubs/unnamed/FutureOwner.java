/*
 * Stands in for AndroidX concurrent-futures' CallbackToFutureAdapter.Completer: settles its future
 * with a value, a failure or a cancellation.
 */
package unnamed;

public final class FutureOwner {
    public final CompleterFuture future = new CompleterFuture();

    public final boolean set(Object value) {
        return future.complete(value);
    }

    public final boolean setException(Throwable error) {
        return future.completeExceptionally(error);
    }

    public final boolean setCancelled() {
        return future.cancel(true);
    }
}
