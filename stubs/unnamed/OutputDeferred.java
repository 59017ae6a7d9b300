/*
 * Stands in for the kotlinx.coroutines CompletableDeferred that camera2-pipe's frame outputs are
 * made with and ResultHolder asks: the served implementation class is private, so this holds a real
 * CompletableDeferred and hands isReady (isCompleted), isCancelled and await (getCompleted) on to it.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public final class OutputDeferred {
    public final CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred(null);

    public boolean isReady() {
        return deferred.isCompleted();
    }

    public boolean isCancelled() {
        return deferred.isCancelled();
    }

    public Object await() {
        return deferred.getCompleted();
    }
}
