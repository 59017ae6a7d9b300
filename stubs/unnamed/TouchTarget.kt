// Stands in for Compose foundation's drag gesture node (the renderer), as PointFeedCoroutine names
// it: the channel its packed drag points go to, and the send into it.
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel

class TouchTarget {
    val pointSink: SendChannel<Long> = Channel(Channel.UNLIMITED)

    suspend fun emitPoint(sink: SendChannel<Long>, point: Long) = sink.send(point)
}
