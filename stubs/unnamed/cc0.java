// Stands in for kotlinx.coroutines.DisposableHandle under the name PrintJobCodec gives it: the
// handle a completion registration returns; dispose hands on to the real handle.
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public interface cc0 extends DisposableHandle {
}
