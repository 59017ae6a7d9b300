/*
 * Stands in for Compose foundation's clickable node (the renderer): the interactions it
 * holds, the one it is starting, and its coroutine scope. Plain bodies.
 */
package unnamed

import androidx.collection.MutableScatterSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class Session {
    @JvmField val items = MutableScatterSet<Item>()
    @JvmField var pending: Any? = null
    @JvmField var lastItem: Item? = null

    fun start() {}

    fun scope(): CoroutineScope = CoroutineScope(Dispatchers.Unconfined)
}
