// Stands in for Guava's ListenableFuture under the name CommonUtils' awaitFuture gives it: a
// PendingResult whose a is addListener, handed on.
package unnamed;

import java.util.concurrent.Executor;

public interface yb1 extends PendingResult {
    default void a(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }
}
