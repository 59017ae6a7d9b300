/*
 * Reports whether Bluetooth can be used. current() turns three checks, in order, into a
 * BluetoothState: is there an adapter, are the Nearby Devices permissions granted, and what state
 * is the adapter in. The listener gets that value once, posted to the main looper, and again on
 * every adapter state-change broadcast.
 */
package unnamed

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper

/**
 * Watches whether Bluetooth can be used and tells [listener] each time that changes: at once
 * (posted to the main thread) and on every adapter state change.
 */
class BluetoothWatcher(val context: Context, val listener: (BluetoothState) -> Unit) {
    /**
     * Null when the phone has no Bluetooth service or adapter; current() then always reports
     * failure.
     */
    @JvmField val adapter: BluetoothAdapter? = context.getSystemService(BluetoothManager::class.java)?.adapter

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = listener(current())
    }

    init {
        context.registerReceiver(receiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
        // Posting instead of calling directly delays the first report until construction has
        // finished.
        Handler(Looper.getMainLooper()).post { listener(current()) }
    }

    fun current(): BluetoothState {
        val adapter = adapter ?: return BluetoothFailure("This phone has no Bluetooth")
        // Scan and connect are both needed; if either is missing, the failure carries
        // needsPermission true.
        if (context.checkSelfPermission(Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED ||
            context.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED
        ) return BluetoothFailure("Nearby Devices isn't allowed: can't look for printers", true)
        // Turning on counts as not known yet, so the STATE_ON broadcast that follows moves it to
        // on; every other state, turning off included, is a failure.
        return when (adapter.state) {
            BluetoothAdapter.STATE_ON -> BluetoothOn
            BluetoothAdapter.STATE_TURNING_ON -> BluetoothIdle
            else -> BluetoothFailure("Bluetooth is off")
        }
    }
}
