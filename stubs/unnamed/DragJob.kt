/*
 * Stands in for Compose foundation's drag task (the renderer). Plain body.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DragJob(val touchpad: Touchpad, val packedOffset: Long, val node: PointerActionsNode, val callback: DragCallback, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
