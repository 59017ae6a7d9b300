package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration

/**
 * A printer's connection failed or dropped: after [after], a kept printer is looked for again by
 * the scan; a printer that was being tried out for keeping is let go, and discovery starts over.
 */
class PolygonPredicate(val manager: PrinterManager, val kind: Byte) : (PrintController, Duration) -> Unit {
    override fun invoke(printer: PrintController, after: Duration) {
        manager.retryJob = manager.scope.launch {
            delay(after)
            if (printer === manager.activePrinter) {
                printer.stopWork()
                manager.activePrinter = null
                manager.resetConnections()
                manager.publishState()
            }
            manager.updateScan()
        }
    }
}
