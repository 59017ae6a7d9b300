// Stands in for kotlinx.coroutines.JobSupport (served) under the name PrintJobCodec gives it: V is
// invokeOnCompletionInternal, handed on, its handle returned as a cc0.
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.JobSupport;

public class k41 extends JobSupport {
    public k41(boolean active) {
        super(active);
    }

    public final cc0 V(boolean invokeImmediately, b41 handler) {
        DisposableHandle handle = invokeOnCompletionInternal$kotlinx_coroutines_core(invokeImmediately, handler);
        return handle::dispose;
    }
}
