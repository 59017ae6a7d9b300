/*
 * Stands in for Compose foundation's press-indication recorder (the renderer): its scope and
 * cancelling its work. Plain bodies.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.CancellationException

class Recorder {
    @JvmField val scope: CoroutineScope = CoroutineScope(Dispatchers.Unconfined)

    fun cancel(cause: CancellationException?) {}
}
