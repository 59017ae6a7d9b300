package unnamed

import android.bluetooth.BluetoothDevice

/** One scan result for a printer: the device, the name it advertised and the signal strength. */
class HeardPrinter(@JvmField val device: BluetoothDevice, @JvmField val name: String, @JvmField val rssi: Int)
