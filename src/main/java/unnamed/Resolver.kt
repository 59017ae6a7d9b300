package unnamed

/**
 * Finds the printer a destination means among the manager's published printers: a printer
 * destination by its address, no destination as the default (the first kept printer).
 */
class Resolver(val manager: PrinterManager, val state: () -> ManagerState) {
    fun find(destination: Destination?): PrinterStatus? {
        val printers = state().printers
        return when (destination) {
            is BluetoothId -> printers.firstOrNull { it.address == destination.id }
            null -> printers.firstOrNull()
            else -> null
        }
    }
}
