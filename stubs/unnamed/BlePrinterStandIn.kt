/*
 * Stands in for a BLE thermal printer (a device; no real radio). It works through Robolectric's
 * Bluetooth shadows, reached by reflection since they are only on the test class path: it
 * advertises the AE30 service (ShadowBluetoothLeScanner), answers connectGatt (an interceptor on
 * ShadowBluetoothDevice) with its AE30 service (write AE01, notify AE02 through its 0x2902
 * descriptor, AE03), takes the writes the app makes, and answers each status query by a
 * notification on AE02. What it answers is computed from what it was sent and its own state:
 * paper left, cover, head temperature (rows heat it by their dots and intensity, it cools with
 * time), battery.
 */
package unnamed

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.os.SystemClock
import java.io.ByteArrayOutputStream
import java.lang.reflect.Proxy

class BlePrinterStandIn(val address: String, val name: String) {
    val device: BluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)

    /** Rows of paper left. */
    var paperRows = 20000
    var coverOpen = false
    var battery = 80
    /** Whether it answers status queries at all (a hung printer keeps the link but says nothing). */
    var answering = true
    /** How many connection attempts in a row it answers with status 133. */
    var failingConnects = 0

    /** Every packet it was sent, in order, and the rows it printed. */
    val received = mutableListOf<PrinterPacket>()
    val printed = mutableListOf<ByteArray>()
    var connects = 0
    var intensity = 50

    private var temperature = roomTemperature
    private var cooledAt = SystemClock.uptimeMillis()
    private val buffer = ByteArrayOutputStream()

    init {
        val interceptorType = Class.forName("org.robolectric.shadows.ShadowBluetoothDevice\$BluetoothGattConnectionInterceptor")
        val interceptor = Proxy.newProxyInstance(interceptorType.classLoader, arrayOf(interceptorType)) { _, method, args ->
            if (method.name == "onNewGattConnection") onNewGattConnection(args[0] as BluetoothGatt)
            null
        }
        call(shadow(device), "setGattConnectionInterceptor", interceptor)
    }

    /** Puts its advertisement (flags, the AE30 service, its name) where a scan will hear it. */
    fun advertise(rssi: Int) {
        val nameBytes = name.toByteArray()
        val record = byteArrayOf(2, 0x01, 0x06, 3, 0x03, 0x30, 0xAE.toByte(), (nameBytes.size + 1).toByte(), 0x09) + nameBytes
        val result = ScanResult(device, ScanRecord.parseFromBytes(record), rssi, SystemClock.elapsedRealtimeNanos())
        call(shadow(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner), "addScanResult", result)
    }

    fun temperature(): Int {
        val now = SystemClock.uptimeMillis()
        temperature = maxOf(roomTemperature, temperature - (now - cooledAt) / 1000.0)
        cooledAt = now
        return temperature.toInt()
    }

    fun flags(): Int {
        var flags = 0
        if (paperRows <= 0) flags = flags or PrinterStatus.OUT_OF_PAPER
        if (coverOpen) flags = flags or PrinterStatus.COVER_OPEN
        if (temperature() >= overheated) flags = flags or PrinterStatus.OVERHEATED
        if (battery < 15) flags = flags or PrinterStatus.LOW_BATTERY
        return flags
    }

    private fun onNewGattConnection(gatt: BluetoothGatt) {
        connects++
        val shadowGatt = shadow(gatt)
        val app = call(shadowGatt, "getGattCallback") as BluetoothGattCallback
        val service = BluetoothGattService(BluetoothPrinterConnection.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val write = BluetoothGattCharacteristic(BluetoothPrinterConnection.CHARACTERISTIC_AE01_UUID,
            BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE or BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE)
        val notify = BluetoothGattCharacteristic(BluetoothPrinterConnection.CHARACTERISTIC_AE02_UUID,
            BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ)
        notify.addDescriptor(BluetoothGattDescriptor(BluetoothPrinterConnection.CLIENT_CONFIG_DESCRIPTOR_UUID,
            BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE))
        val other = BluetoothGattCharacteristic(BluetoothPrinterConnection.CHARACTERISTIC_AE03_UUID,
            BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ)
        service.addCharacteristic(write)
        service.addCharacteristic(notify)
        service.addCharacteristic(other)
        call(shadowGatt, "addDiscoverableService", service)
        call(shadowGatt, "allowCharacteristicNotification", notify)
        buffer.reset()
        // Sits between the shadow and the app's callback: what the app writes reaches the printer.
        call(shadowGatt, "setGattCallback", object : BluetoothGattCallback() {
            override fun onConnectionStateChange(g: BluetoothGatt, status: Int, newState: Int) = app.onConnectionStateChange(g, status, newState)
            override fun onMtuChanged(g: BluetoothGatt, mtu: Int, status: Int) = app.onMtuChanged(g, minOf(mtu, maxMtu), status)
            override fun onServicesDiscovered(g: BluetoothGatt, status: Int) = app.onServicesDiscovered(g, status)
            override fun onDescriptorWrite(g: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) = app.onDescriptorWrite(g, d, status)
            override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
                val answers = if (c.uuid == write.uuid) take(c.value) else emptyList()
                app.onCharacteristicWrite(g, c, status)
                for (answer in answers) app.onCharacteristicChanged(g, notify, answer.toBytes())
            }
        })
        if (failingConnects > 0) {
            failingConnects--
            app.onConnectionStateChange(gatt, 133, BluetoothProfile.STATE_DISCONNECTED)
        } else {
            call(shadowGatt, "notifyConnection", address)
        }
    }

    /** Takes one write's bytes; returns the answers to the packets they complete. */
    private fun take(bytes: ByteArray): List<PrinterPacket> {
        buffer.write(bytes)
        val answers = mutableListOf<PrinterPacket>()
        while (true) {
            val pending = buffer.toByteArray()
            val packet = PrinterPacket.parse(pending) ?: break
            buffer.reset()
            buffer.write(pending, packet.payload.size + 5, pending.size - packet.payload.size - 5)
            received.add(packet)
            when (packet.command) {
                StatusQuery.command -> if (answering) {
                    answers.add(PrinterPacket(StatusQuery.command, byteArrayOf(flags().toByte(), battery.toByte(), temperature().toByte())))
                }
                IntensityCommand.command -> intensity = packet.payload[0].toInt()
                FeedCommand.command -> paperRows -= (packet.payload[0].toInt() and 0xFF) or ((packet.payload[1].toInt() and 0xFF) shl 8)
                RowCommand.command -> if (paperRows > 0 && !coverOpen && temperature() < overheated) {
                    printed.add(packet.payload)
                    paperRows--
                    val dots = packet.payload.sumOf { Integer.bitCount(it.toInt() and 0xFF) }
                    temperature += dots * intensity / 400_000.0
                }
            }
        }
        return answers
    }

    private fun shadow(o: Any): Any =
        Class.forName("org.robolectric.shadow.api.Shadow").getMethod("extract", Any::class.java).invoke(null, o)!!

    private fun call(target: Any, name: String, vararg args: Any?): Any? {
        val method = generateSequence<Class<*>>(target.javaClass) { it.superclass }
            .flatMap { it.declaredMethods.asSequence() }
            .first { it.name == name && it.parameterCount == args.size }
        method.isAccessible = true
        return method.invoke(target, *args)
    }

    companion object {
        const val roomTemperature = 25.0
        const val overheated = 65
        const val maxMtu = 185
    }
}
