/*
 * Stand in for the library internals that GattWriteWorker's variants 0, 1 and 3 name: work items
 * spread over workers and their dispatch, a session's event and state streams with the tasks
 * launched on them, and CameraX camera-pipe's pruning processing queue with its channel. Called
 * members only, plain bodies.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class WorkKey
class Worker
class WorkContext

class WorkItem(
    @JvmField val key: WorkKey,
    @JvmField val payload: ByteArray,
    @JvmField val extras: List<Any?>,
    @JvmField val slot: Int,
    @JvmField val worker: Worker?,
    @JvmField val shared: List<Any?>?,
)

object WorkItems {
    @JvmField val DEFAULT_ITEMS: List<WorkItem> = emptyList()

    @JvmStatic fun dispatch(items: List<WorkItem>, context: WorkContext): Any = Unit
}

class EventStream
class StateStream

class SessionTask(@JvmField val session: Session, @JvmField val stream: EventStream, completion: Any?, @JvmField val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

class StreamTask(@JvmField val session: Session, @JvmField val stream: StateStream, completion: Any?, @JvmField val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

/** What tryReceive gives when nothing waits in the channel. */
class ReceiveFailure

/** A kotlinx Channel as Java sees it: tryReceive's JVM name is mangled, so it answers here. */
class MessageChannel(@JvmField val channel: Channel<Any?>) {
    fun tryReceive(): Any? {
        val result = channel.tryReceive()
        return if (result.isSuccess) result.getOrNull() else ReceiveFailure()
    }
}

object ReceiveResults {
    @JvmStatic fun check(value: Any?): Any? = value
}

class PruningQueue(
    @JvmField val buffer: ArrayDeque<Any?>,
    @JvmField val channel: MessageChannel,
    @JvmField val pruner: (List<Any?>, Any?) -> Boolean,
)
