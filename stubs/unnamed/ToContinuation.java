// Stands in for AndroidX concurrent-futures' ToContinuation (the listener ListenableFuture.await
// adds), as CommonUtils' awaitFuture uses it: once the future is done, a cancelled
// future cancels the continuation, and otherwise the continuation resumes with the future's value,
// or with the cause of its ExecutionException. The kind byte (7 there) is kept; it picks no other
// behaviour here.
package unnamed;

import java.util.concurrent.ExecutionException;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class ToContinuation implements Runnable {
    public final PendingResult future;
    public final CancellableContinuationImpl continuation;
    public final byte kind;

    public ToContinuation(PendingResult future, CancellableContinuationImpl continuation, byte kind) {
        this.future = future;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (future.isCancelled()) {
            continuation.cancel(null);
            return;
        }
        try {
            continuation.resumeWith(Futures.getUninterruptibly(future));
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause == null) {
                throw new NullPointerException();
            }
            continuation.resumeWith(ResultKt.createFailure(cause));
        }
    }
}
