package unnamed

/**
 * What the printer manager publishes: Bluetooth's state, the kept printers, the status of each
 * kept printer that has a controller, whether new printers are being looked for, and the printer
 * being tried out for keeping.
 */
data class ManagerState(
    val bluetooth: BluetoothState,
    val kept: KeptPrinters,
    val printers: List<PrinterStatus>,
    val discovering: Boolean,
    val active: PrinterStatus?,
)
