/*
 * Stands in for AndroidX concurrent-futures' SafeFuture: the future a Completer settles.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public final class CompleterFuture extends CompletableFuture implements PendingResult {
    @Override
    public final void addListener(Runnable listener, Executor executor) {
        whenComplete((value, error) -> executor.execute(listener));
    }
}
