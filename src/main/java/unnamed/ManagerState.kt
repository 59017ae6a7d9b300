package unnamed

/**
 * What the printer manager publishes: Bluetooth's state, the kept printers, the status of each
 * kept printer that has a controller, whether any printer is kept, and the printer being tried
 * out for keeping.
 */
data class ManagerState(
    val bluetooth: BluetoothState,
    val kept: KeptPrinters,
    val printers: List<PrinterStatus>,
    val hasKept: Boolean,
    val active: PrinterStatus?,
)
