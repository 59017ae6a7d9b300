package unnamed

/** Bluetooth can't be used; [message] says why, [needsPermission] when Nearby Devices isn't allowed. */
data class BluetoothFailure(@JvmField val message: String, @JvmField val needsPermission: Boolean = false) : BluetoothState
