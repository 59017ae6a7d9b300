/*
 * Runs one time-limited Bluetooth printer connection attempt and applies the result to the shared
 * PrintController state. loop clears the controller's workJob first. If the controller is no
 * longer connecting, it closes any connection that arrived and stops. Otherwise it either installs
 * the connection and starts a new monitor, or goes back to searching and schedules a retry.
 */
package unnamed

import android.bluetooth.BluetoothDevice
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class ConnectLoop(
    val mode: Byte,
    val client: PrintController,
    val device: BluetoothDevice,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loop()

    suspend fun connectOnce() =
        BluetoothPrinterConnection(client.context, device, client, client::record).connect()

    suspend fun loop() {
        // withTimeoutOrNull gives null once maxWait passes, so the null branch below handles a
        // timeout apart from an explicit Failure.
        val result = withTimeoutOrNull(PrintController.maxWait) {
            connectOnce()
        }
        client.workJob = null
        // The attempt is no longer wanted: release a connection that arrived late.
        if (client.state != ConnectionState.connecting) {
            (result as? Success)?.connection?.cancel()
            return
        }
        when (result) {
            is Success -> {
                client.connection = result.connection
                client.state = ConnectionState.ready
                client.publishState()
                client.record("Ready")
                // Any earlier monitor is cancelled before a new one starts, so only one job
                // watches the connection.
                client.monitorJob?.cancel(null)
                client.monitorJob = client.scope.launch { client.watchConnection() }
                client.readyListeners(client)
            }

            is Failure -> {
                client.state = ConnectionState.searching
                client.publishState()
                // A Failure supplies its own retry delay, while a timeout always waits one second.
                client.retry(client, result.retryAfter)
            }

            // Timed out.
            null -> {
                client.record("Connecting took too long")
                client.state = ConnectionState.searching
                client.publishState()
                client.retry(client, 1.seconds)
            }
        }
    }
}
