/*
 * Renames the kept entry found by address, then any live controller for that address, and saves
 * the printer list.
 */
package unnamed

/** The print screen's rename of one kept printer (kind 27). */
class TaggedAction(val kind: Byte) : (PrinterManager, String, String) -> Unit {
    override fun invoke(manager: PrinterManager, address: String, name: String) {
        // Unknown addresses return before saving.
        val entry = manager.kept.findByAddress(address) ?: return
        entry.name = name
        (manager.printers[address] as PrintController?)?.let {
            it.name = name
            it.publishState()
        }
        manager.savePrinters()
    }
}
