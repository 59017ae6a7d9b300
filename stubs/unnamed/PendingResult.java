/*
 * Stands in for Guava's ListenableFuture: a Future that runs listeners on an executor once done.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface PendingResult extends Future {
    void addListener(Runnable listener, Executor executor);
}
