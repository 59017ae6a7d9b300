/*
 * Each kind first finds the kept entry by address and does nothing when none matches.
 */
package unnamed

import kotlinx.coroutines.launch

/**
 * The print screen's actions on one kept printer, by [kind]: 11 makes it the default (first),
 * 12 forgets it, 13 feeds its paper.
 */
class TaggedFunction(val kind: Byte) : (PrinterManager, String) -> Unit {
    override fun invoke(manager: PrinterManager, address: String) {
        val entry = manager.kept.findByAddress(address) ?: return
        when (kind.toInt()) {
            11 -> {
                // Removing and reinserting at index 0 moves the entry to the front while the
                // others keep their order.
                manager.kept.printers.remove(entry)
                manager.kept.printers.add(0, entry)
                manager.savePrinters()
            }
            12 -> {
                manager.kept.printers.remove(entry)
                (manager.printers.remove(address) as PrintController?)?.stopWork()
                manager.printerList.addresses.remove(address)
                // The log shows only the address's last eight characters.
                manager.appendLog("Forgetting ${entry.name} ${address.takeLast(8)}")
                manager.savePrinters()
                manager.updateScan()
            }
            else -> {
                // Feeding needs a controller for the address; without one nothing happens,
                // otherwise feedPaper runs on the manager's scope.
                val printer = manager.printers[address] as PrintController? ?: return
                manager.scope.launch { printer.feedPaper() }
            }
        }
    }
}
