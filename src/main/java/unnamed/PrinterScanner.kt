/*
 * Scans over Bluetooth LE for devices advertising the printer service and passes each result to
 * heard on scope; a scan failure launches a ScanTask with its error code. start needs the adapter.
 * If the adapter has no LE scanner yet, start polls every 500 ms in job and calls itself again
 * once one appears. stop cancels that wait and stops a scan only when active is set.
 */
package unnamed

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.os.ParcelUuid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

/**
 * Scans for printers that advertise the AE30 service and hands each result to [heard] in
 * [scope]. [active] while a scan runs; [job] while it waits for the adapter's scanner to appear.
 */
class PrinterScanner(
    val watcher: BluetoothWatcher,
    val scope: CoroutineScope,
    val heard: (HeardPrinter) -> Unit,
    val record: (String) -> Unit,
) {
    @JvmField var active = false
    @JvmField var job: Job? = null

    private val callback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            val device = result.device
            // The advertised name comes first, then the device name (null if the permission is
            // refused), then "Printer".
            val name = result.scanRecord?.deviceName ?: (try { device.name } catch (_: SecurityException) { null }) ?: "Printer"
            scope.launch { heard(HeardPrinter(device, name, result.rssi)) }
        }

        @Suppress("UNCHECKED_CAST")
        override fun onScanFailed(errorCode: Int) {
            scope.launch(block = ScanTask(this@PrinterScanner, errorCode, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /** Starts a scan; false if it can't. */
    fun start(): Boolean {
        val adapter = watcher.adapter ?: return false
        val scanner = adapter.bluetoothLeScanner
        if (scanner == null) {
            // Returns true at once, although no scan runs until the scanner appears.
            job = scope.launch {
                while (adapter.bluetoothLeScanner == null) delay(500.milliseconds)
                // Cleared before the retry, so any new wait that retry starts replaces this one.
                job = null
                start()
            }
            return true
        }
        try {
            val filter = ScanFilter.Builder().setServiceUuid(ParcelUuid(BluetoothPrinterConnection.SERVICE_UUID)).build()
            val settings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
            scanner.startScan(listOf(filter), settings, callback)
        } catch (_: SecurityException) {
            record("Nearby Devices isn't allowed: can't look for printers")
            return false
        }
        active = true
        return true
    }

    fun stop() {
        job?.cancel(null)
        job = null
        if (!active) return
        active = false
        try {
            // stopScan must get the same callback object that startScan was given.
            watcher.adapter?.bluetoothLeScanner?.stopScan(callback)
        } catch (_: SecurityException) {
        }
    }
}
