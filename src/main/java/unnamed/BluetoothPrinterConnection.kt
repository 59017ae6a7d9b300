/*
 * Keeps one BLE GATT link to a printer. connect() retries attemptConnect on status 133, then asks
 * for a bigger MTU and discovers the AE30 service. It keeps AE01 as the write target and AE03 as
 * notifyCharacteristic, and turns on AE02 notifications through its 0x2902 descriptor. Every
 * callback-driven operation runs under one mutex: it publishes a PendingOperation, starts the
 * Bluetooth call on the single-thread dispatcher, and waits until completeOperation hands over a
 * status of the same kind. cancel() is the one teardown path: it marks the object closed, bumps
 * the generation, wakes every waiter with a failure value and closes the handle.
 */
package unnamed

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothStatusCodes
import android.content.Context
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeSource

// log.e(line) hands one line to the printer's log.
private fun ((String) -> Unit).e(message: String) = this(message)

class BluetoothPrinterConnection(
    val context: Context,
    val device: BluetoothDevice,
    @JvmField
    val listener: PrintController,
    val log: (String) -> Unit,
) {
    companion object {
        @JvmField val SERVICE_UUID: UUID = UUID.fromString("0000ae30-0000-1000-8000-00805f9b34fb")
        @JvmField val CHARACTERISTIC_AE01_UUID: UUID = UUID.fromString("0000ae01-0000-1000-8000-00805f9b34fb")
        @JvmField val CHARACTERISTIC_AE02_UUID: UUID = UUID.fromString("0000ae02-0000-1000-8000-00805f9b34fb")
        @JvmField val CHARACTERISTIC_AE03_UUID: UUID = UUID.fromString("0000ae03-0000-1000-8000-00805f9b34fb")
        /**
         * 0x2902 is the standard Client Characteristic Configuration descriptor; writing to it
         * turns notifications on at the printer's end.
         */
        @JvmField val CLIENT_CONFIG_DESCRIPTOR_UUID: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    }

    // All GATT calls run on this single thread.
    val dispatcher: CoroutineDispatcher =
        Dispatchers.IO.limitedParallelism(1)

    @Volatile var gatt: BluetoothGatt? = null
    @Volatile var writeCharacteristic: BluetoothGattCharacteristic? = null
    @Volatile var notifyCharacteristic: BluetoothGattCharacteristic? = null

    // Only one GATT operation (MTU, service discovery, descriptor or write) at a time:
    val lock = Mutex()

    // The operation that's in the air, and what to answer when its callback arrives:
    @JvmField
    val pendingOperation = AtomicReference<PendingOperation?>(null)

    // The connection in progress, so that dropping it means putting an end to its waiting:
    @JvmField
    val pendingConnect = AtomicReference<CompletableDeferred<Int>?>(null)

    @JvmField
    @Volatile var mtu = 20          // how many bytes one write moves
    /**
     * Each attemptConnect and each cancel() raises this, so the generation handed to an earlier
     * BleGattCallback no longer matches the current one.
     */
    @JvmField
    @Volatile var connectionGeneration = 0
    @JvmField
    @Volatile var ready = false      // set once the characteristics are found
    @JvmField
    @Volatile var closed = false

    // --- lifecycle ---

    /** Drops the connection for good and wakes up whatever is waiting on it. */
    fun cancel() {
        // closed is set before any waiter is woken, so a resumed connect() or write already sees
        // the link as dropped.
        closed = true
        ready = false
        connectionGeneration++
        pendingConnect.getAndSet(null)?.complete(BluetoothGatt.GATT_FAILURE)
        // -1 means "cancelled" to performGattOperation and writeCharacteristic, which filter it
        // out rather than treat it as a status.
        pendingOperation.getAndSet(null)?.result?.complete(-1)
        closeGatt()
    }

    /**
     * Synchronized so that when cancel() and connect()'s retry loop race, only the first caller
     * takes and clears the handle; later callers find null and return.
     */
    @Synchronized
    fun closeGatt() {
        val current = gatt ?: return
        gatt = null
        writeCharacteristic = null
        notifyCharacteristic = null

        // disconnect comes before close; any exception is swallowed so close still runs, and the
        // fields are already cleared either way.
        try { current.disconnect() } catch (_: Throwable) {}
        try { current.close() } catch (_: Throwable) {}
    }

    /**
     * Returns the callback's status, GATT_FAILURE if connectGatt gave no handle, or null if
     * nothing arrived within 10 s.
     */
    suspend fun attemptConnect(): Int? {
        val waiter = CompletableDeferred<Int>()
        // The waiter is published before connectGatt so that even an immediate callback has
        // somewhere to deliver its status.
        pendingConnect.set(waiter)
        val generation = ++connectionGeneration

        // The outcome of the connection arrives through [pendingConnect]:
        val newGatt = withContext(dispatcher) {
            device.connectGatt(context, false, BleGattCallback(this@BluetoothPrinterConnection, generation), BluetoothDevice.TRANSPORT_LE)
        }
        if (newGatt == null) {
            // compareAndSet clears the slot only if it still holds this waiter, so it never wipes
            // a newer attempt's waiter.
            pendingConnect.compareAndSet(waiter, null)
            return BluetoothGatt.GATT_FAILURE
        }
        gatt = newGatt

        val status = withTimeoutOrNull(10.seconds) { waiter.await() }
        pendingConnect.compareAndSet(waiter, null)
        return status
    }

    /** Hands a GATT callback's status to the operation waiting for it, if it's of that kind. */
    fun completeOperation(kind: GattOperationType, status: Int) {
        val current = pendingOperation.get()
        if (current != null && current.kind == kind && pendingOperation.compareAndSet(current, null)) {
            current.result.complete(status)
        }
    }

    /**
     * Connects, finds the AE30 service and subscribes to AE02.
     * Status 133 gets up to three attempts in all.
     */
    suspend fun connect(): Any {
        return try {
            var attempt = 1
            var lastStatus: Int? = null
            var connectedAtt = false
            // Trace: status 133 on tries 1 and 2 each retries after 1 s; a third 133 fails
            // "attempt < 3" and breaks, so three tries at most. A timeout (null) or any other
            // status breaks at once.
            while (attempt < 4 && !connectedAtt) {
                lastStatus = attemptConnect()
                if (lastStatus == BluetoothGatt.GATT_SUCCESS) {
                    connectedAtt = true
                } else {
                    // Each failed try closes its own handle before the next connectGatt.
                    closeGatt()
                }

                if (!connectedAtt && lastStatus == 133 && attempt < 3) {
                    log.e("Couldn't connect (status 133): trying again")
                    delay(1.seconds)
                    attempt++
                } else {
                    break
                }
            }
            if (!connectedAtt) {
                log.e(if (lastStatus == null) "Connecting took too long" else "Couldn't connect: status $lastStatus")
                return Failure(1.seconds)
            }

            log.e("Connected")
            // A failed MTU request isn't fatal; writes keep whatever mtu holds.
            val mtuResult = performGattOperation(GattOperationType.mtu, 5.seconds) { it.requestMtu(517) }
            // cancel() may run while this coroutine is suspended, so closed is checked again after
            // every await.
            if (closed) return onDroppedWhileConnecting()
            if (mtuResult != BluetoothGatt.GATT_SUCCESS) {
                log.e("No bigger MTU (${mtuResult ?: "no answer"}): $mtu-byte writes")
            }

            val ae30result = performGattOperation(GattOperationType.services, 10.seconds)
            { it.discoverServices() }
            if (closed) return onDroppedWhileConnecting()

            val service = gatt?.getService(SERVICE_UUID)
            if (ae30result != BluetoothGatt.GATT_SUCCESS || service == null) {
                log.e("The printer has no AE30 service${
                    when (ae30result) {
                        null -> ": no answer"
                        BluetoothGatt.GATT_SUCCESS -> "."
                        else -> ": status $ae30result"
                    }
                }")
                return Failure(10.seconds)
            }
            val write = service.getCharacteristic(CHARACTERISTIC_AE01_UUID)
            val ae02 = service.getCharacteristic(CHARACTERISTIC_AE02_UUID)
            val ae03 = service.getCharacteristic(CHARACTERISTIC_AE03_UUID)
            if (write == null || ae02 == null || ae03 == null) {
                log.e("AE30 is missing AE01, AE02 or AE03.")
                return Failure(10.seconds)
            }
            // AE01 receives writes and AE03 is kept as notifyCharacteristic; AE02 is only
            // subscribed to.
            writeCharacteristic = write
            notifyCharacteristic = ae03
            log.e("Max write without response: $mtu bytes")
            // ready is set before subscribing, so a failed subscription has to clear it again; the
            // finally block decides whether to tear down by reading ready.
            ready = true

            val subscribed = subscribeAe02(ae02)
            if (closed) return onDroppedWhileConnecting()
            if (!subscribed) {
                ready = false
                return Failure(10.seconds)
            }
            // Reached only when everything succeeded, so the finally block leaves the link open.
            Success(this)
        } catch (_: SecurityException) {
            log.e("Nearby Devices isn't allowed: can't connect")
            Failure(10.seconds)
        } finally {
            // Anything short of a ready, open connection is torn down.
            if (!ready || closed) cancel()
        }
    }

    /**
     * Doesn't close anything itself; the finally in connect() calls cancel() because closed is
     * already true.
     */
    fun onDroppedWhileConnecting(): Failure {
        log.e("It dropped while it was being connected")
        ready = false
        return Failure(1.seconds)
    }

    /**
     * Starts one GATT operation and waits for its callback's status; null if it couldn't start,
     * got no answer in time or was cancelled.
     */
    @JvmName("performGattOperation")
    suspend fun performGattOperation(kind: GattOperationType, timeoutAllowed: Duration, operation: (BluetoothGatt) -> Boolean): Int? =
        lock.withLock {
            val current = gatt
            if (current == null || closed) return@withLock null
            val pending = PendingOperation(kind, CompletableDeferred<Int>())
            pendingOperation.set(pending)
            try {
                val accepted = withContext(dispatcher) { operation(current) }
                if (!accepted) return@withLock null
                // -1 is what cancel() answers with
                withTimeoutOrNull(timeoutAllowed) { pending.result.await() }.takeIf { it != -1 }
            } finally {
                pendingOperation.compareAndSet(pending, null)
            }
        }

    /** Turns AE02 notifications on or off. */
    suspend fun setNotifications(enabled: Boolean) {
        // Changes only the local notification flag and waits for no callback; it takes the lock so
        // it doesn't interleave with an operation in flight.
        lock.withLock {
            val current = gatt
            if (current == null || closed) return@withLock
            withContext(dispatcher) {
                current.getService(SERVICE_UUID)?.getCharacteristic(CHARACTERISTIC_AE02_UUID)?.let {
                    current.setCharacteristicNotification(it, enabled)
                }
            }
        }
    }

    /**
     * Subscribing takes two steps: the local setCharacteristicNotification, then writing
     * ENABLE_NOTIFICATION_VALUE to the 0x2902 descriptor. It fails if either step fails or the
     * descriptor is absent.
     */
    suspend fun subscribeAe02(characteristic: BluetoothGattCharacteristic): Boolean {
        val current = gatt ?: return false
        val enabled = withContext(dispatcher) { current.setCharacteristicNotification(characteristic, true) }
        val descriptor = characteristic.getDescriptor(CLIENT_CONFIG_DESCRIPTOR_UUID)
        if (!enabled || descriptor == null) {
            log.e("Couldn't subscribe to AE02")
            return false
        }
        val value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
        val result = performGattOperation(GattOperationType.descriptor, 5.seconds)
        {
            // Uses the deprecated value setter with writeDescriptor(descriptor); it runs on the
            // dispatcher inside performGattOperation.
            @Suppress("DEPRECATION") run {
                descriptor.value = value
                it.writeDescriptor(descriptor)
            }
        }
        if (result == BluetoothGatt.GATT_SUCCESS) return true
        log.e(
            "Couldn't subscribe to AE02: ${result?.let { "status $it" } ?: "no answer"}")
        return false
    }

    // One GATT write: waits for its callback, and retries for up to 2 s while Android is busy.
    suspend fun writeCharacteristic(characteristic: BluetoothGattCharacteristic?, data: ByteArray, name: String): CompletionState =
        lock.withLock {
            val current = gatt
            if (characteristic == null || current == null || closed) return@withLock CompletionState.gone
            val start = TimeSource.Monotonic.markNow()
            var operation = PendingOperation(GattOperationType.write, CompletableDeferred<Int>())
            pendingOperation.set(operation)
            try {
                var outcome = CompletionState.gone
                loop@ while (true) {
                    val startResult = withContext(dispatcher) {
                        // This overload returns a BluetoothStatusCodes value instead of a Boolean,
                        // which is what lets busy be told apart from refused. The write is
                        // no-response but still waits for the write callback.
                        when (current.writeCharacteristic(characteristic, data, BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE)) {
                            BluetoothStatusCodes.SUCCESS -> WriteStatus.QueuedMeansWait
                            BluetoothStatusCodes.ERROR_GATT_WRITE_REQUEST_BUSY -> WriteStatus.AndroidControlQueue
                            else -> WriteStatus.ErrorRefusedExplicitly
                        }
                    }
                    // A cancel during the start call leaves outcome as gone.
                    if (closed) break@loop
                    when (startResult) {
                        WriteStatus.QueuedMeansWait -> {
                            val status = withTimeoutOrNull(5.seconds) { operation.result.await() }
                            // A closed link or a cancel (-1) leaves outcome as gone instead of
                            // failed.
                            if (!closed && status != -1) {
                                if (status == BluetoothGatt.GATT_SUCCESS) {
                                    outcome = CompletionState.done
                                } else {
                                    log.e("Writing to $name failed: ${if (status != null) "status $status" else "Android never said it went"}")
                                    outcome = CompletionState.failed
                                }
                            }
                            break@loop
                        }
                        WriteStatus.AndroidControlQueue -> {
                            // Android takes a new operation only once the last one has landed.
                            if (start.elapsedNow() > 2.seconds) {
                                log.e("Writing to $name failed: Android stayed busy")
                                outcome = CompletionState.failed
                                break@loop
                            }
                            // The old entry is cleared before the pause so a stray callback during
                            // the delay completes nothing; a fresh deferred is then published for
                            // the retry.
                            pendingOperation.compareAndSet(operation, null)
                            delay(5.milliseconds)
                            operation = PendingOperation(GattOperationType.write, CompletableDeferred<Int>())
                            pendingOperation.set(operation)
                        }
                        WriteStatus.ErrorRefusedExplicitly -> {
                            log.e("Writing to $name failed: Android refused it")
                            outcome = CompletionState.failed
                            break@loop
                        }
                    }
                }
                outcome
            } finally {
                // Clears only the latest operation created by the retries, never another caller's
                // entry.
                pendingOperation.compareAndSet(operation, null)
            }
        }

}
