// Stands in for AndroidX concurrent-futures' getUninterruptibly under the name CommonUtils'
// awaitFuture gives it: f reads a finished future's value, handed on to Futures.getUninterruptibly.
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class p0 {
    public static Object f(Future future) throws ExecutionException {
        return Futures.getUninterruptibly(future);
    }
}
