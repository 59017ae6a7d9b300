package unnamed

/** Bluetooth can't be used; [message] says why. */
data class BluetoothFailure(@JvmField val message: String) : BluetoothState
