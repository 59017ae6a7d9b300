/*
 * Stands in for a Compose foundation drag node (the renderer): its scope and its nearest ancestor
 * of a kind. No node tree here, so no ancestor. Plain bodies.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class Touchpad {
    fun scope(): CoroutineScope = CoroutineScope(Dispatchers.Unconfined)

    fun findAncestor(kind: NodeKind): Any? = null
}
