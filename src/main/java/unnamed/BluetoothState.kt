package unnamed

/** What the Bluetooth watcher last saw: on, not known yet, or failed with a message. */
sealed interface BluetoothState
