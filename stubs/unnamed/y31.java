// Stands in for kotlinx.coroutines.Job under the name PrintJobCodec gives it: b is isActive, k is
// getCancellationException and A is invokeOnCompletion(onCancelling, invokeImmediately, handler),
// all handed on to the real Job (A's handle returned as a cc0).
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public interface y31 extends Job {
    default boolean b() {
        return isActive();
    }

    default CancellationException k() {
        return getCancellationException();
    }

    default cc0 A(boolean onCancelling, boolean invokeImmediately, Function1<? super Throwable, Unit> handler) {
        DisposableHandle handle = invokeOnCompletion(onCancelling, invokeImmediately, handler);
        return handle::dispose;
    }
}
