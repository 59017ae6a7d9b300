package unnamed

/** Bluetooth is not known yet. */
object BluetoothIdle : BluetoothState
