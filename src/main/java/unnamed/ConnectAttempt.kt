package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Tells the printer that its ready link [connection] dropped with [status], in the printer's scope. */
class ConnectAttempt(
    val connection: BluetoothPrinterConnection,
    val controller: PrintController,
    val status: Int,
    completion: Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = controller.onLinkLost(connection, status)
}
