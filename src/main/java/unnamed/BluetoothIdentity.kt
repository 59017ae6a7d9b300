package unnamed

/** A printer on this phone as a destination, by its Bluetooth identity (BluetoothId). */
interface BluetoothIdentity : Destination
