/*
 * Two watchdogs. After a critical error on an external camera, watchExternalCamera rechecks the
 * camera list up to three times with a delay between checks, stopping once the camera is gone.
 * watchPrinterConnection initialises the printer and polls its status. After two unanswered polls
 * in a row it disconnects and asks for a reconnect after one second.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.time.Duration.Companion.seconds

internal suspend fun ExternalCameraMonitor.watchExternalCamera(cameraId: CameraId) {
    if (!hasCriticalError(cameraId)) return
    Log.i("CXCP", "Critical camera error occurred on external $cameraId")
    var cameraIds = externalCameraIds()
    // Runs attempts 1 to 3; a null list never ends the loop early.
    for (attempt in 1 until 4) {
        if (cameraIds != null && !cameraIds.contains(cameraId)) {
            Log.i("CXCP", "External $cameraId was removed")
            break
        }
        delay(ExternalCameraMonitor.recheckDelay)
        cameraIds = externalCameraIds()
    }
}

internal suspend fun CoroutineScope.watchPrinterConnection(printer: PrintController) {
    printer.send(InitCommand.toPacket())
    var misses = 0
    while (true) {
        if (!isActive || !printer.isConnected()) return
        // Skip the status poll while a print runs or another command holds the line
        if (!printer.printing && printer.commandLock.tryLock()) {
            val answered = try {
                val query = StatusQuery.toPacket()
                printer.request(query, query.command, PrintController.statusTimeout) != null
            } finally {
                printer.commandLock.unlock()
            }
            // Any answer resets the count, so only consecutive misses lead to a reconnect.
            misses = if (answered) 0 else misses + 1
            if (misses >= 2) break
        }
        delay(PrintController.statusPollInterval)
    }
    printer.logger("Connected but no answer to $misses status requests running: connecting again")
    printer.disconnect()
    printer.retry(printer, 1.seconds)
}
