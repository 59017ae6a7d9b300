// Stands in for kotlinx.coroutines' emitAllImpl (private to kotlinx's flow channels, behind
// FlowCollector.emitAll(channel)) under the name launchSuspended, which the first commit's
// ContinuationHolder re-enters: the collector emits each element that the channel of a producer
// coroutine (CancellableCoroutine) gives, until the channel is closed; with consume set the producer is
// cancelled at the end, with the failure if the collector or the channel failed.
package unnamed

import kotlinx.coroutines.CancellationException

object Launcher {
    @JvmStatic
    suspend fun launchSuspended(collector: StateSource, channel: CancellableCoroutine, consume: Boolean) {
        try {
            for (element in channel.stateHolder) collector.emit(element)
        } catch (e: Throwable) {
            if (consume) channel.cancel(e as? CancellationException ?: CancellationException("Channel was consumed, consumer had failed", e))
            throw e
        }
        if (consume) channel.cancel(null)
    }
}
