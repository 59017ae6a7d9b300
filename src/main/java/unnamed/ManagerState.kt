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
) {
    // The print screen's card reads the state under these names.
    @JvmField val bluetoothState = bluetooth
    @JvmField val nearbyPrinters = printers
    @JvmField val connectingPrinter = active
    @JvmField val scanning = discovering
    @JvmField val savedPrinters = kept
}
