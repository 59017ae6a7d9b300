/*
 * Stands in for Compose foundation's task that ends one interaction of a clickable node (the
 * renderer). Plain body.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ItemTask(val session: Session, val item: Item, completion: Continuation<*>?, val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
