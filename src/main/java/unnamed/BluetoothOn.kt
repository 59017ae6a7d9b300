package unnamed

/** Bluetooth is on: scanning and connecting can go on. */
object BluetoothOn : BluetoothState
