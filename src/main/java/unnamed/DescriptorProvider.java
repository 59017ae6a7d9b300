/*
 * A CoroutineScope: supplies its CoroutineContext through its single getCoroutineContext method.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface DescriptorProvider extends kotlinx.coroutines.CoroutineScope {
    CoroutineContext getCoroutineContext();
}
