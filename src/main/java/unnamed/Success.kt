package unnamed

/** A connect that ended with the printer's link open and subscribed. */
class Success(@JvmField val connection: BluetoothPrinterConnection)
