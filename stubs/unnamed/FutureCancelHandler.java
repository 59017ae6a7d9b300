// Stands in for the cancellation handler ListenableFuture.await installs (AndroidX
// concurrent-futures), as CommonUtils' awaitFuture uses it: when the waiting coroutine
// is cancelled, the future is cancelled without interrupting it.
package unnamed;

import java.util.concurrent.Future;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FutureCancelHandler implements Function1<Throwable, Unit> {
    public final Future future;

    public FutureCancelHandler(Future future) {
        this.future = future;
    }

    @Override
    public Unit invoke(Throwable cause) {
        future.cancel(false);
        return Unit.INSTANCE;
    }
}
