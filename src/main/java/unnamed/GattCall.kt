package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Hands an AE02 notification that arrived on [connection] to its printer, in the printer's scope. */
class GattCall(
    val connection: BluetoothPrinterConnection,
    val controller: PrintController,
    val bytes: ByteArray,
    completion: Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = controller.onNotification(connection, bytes)
}
