package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.time.Duration.Companion.milliseconds

/**
 * Discovery, started when the first printer is heard: listens for SCAN_TIMEOUT for others nearby,
 * then tries the strongest one heard as the active printer. Once it is ready it is kept.
 */
class ManagerTask(val manager: PrinterManager, completion: Continuation<*>?, val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(PrinterManager.SCAN_TIMEOUT.milliseconds)
        manager.discoveryJob = null
        val strongest = manager.printerList.heard.maxByOrNull { it.second } ?: return
        val heard = manager.heardPrinters[strongest.first] as HeardPrinter? ?: return
        if (manager.activePrinter != null) return
        val printer = PrintController(strongest.first, heard.name, 100, manager.simulated, manager.context, manager.scope)
        manager.wirePrinter(printer)
        manager.activePrinter = printer
        manager.appendLog("Trying ${heard.name} ${strongest.first.takeLast(8)}")
        manager.connectDevice(heard.device, heard.name, printer)
    }
}
