package unnamed

import android.content.Context
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * One printer: its connection (found by the scanner, opened by ConnectLoop, watched by
 * watchPrinterConnection), the commands sent to it and the answers it gives, and its published
 * status. The manager sets the listeners when it wires the controller.
 */
class PrintController(
    @JvmField val address: String,
    @JvmField var name: String,
    @JvmField var level: Int,
    @JvmField var autoDensity: Boolean,
    @JvmField val context: Context,
    @JvmField val scope: CoroutineScope,
) {
    @JvmField var state = ConnectionState.searching
    @JvmField var lastMessage: String? = null
    @JvmField var paused = false
    @JvmField var workJob: Job? = null
    @JvmField var monitorJob: Job? = null
    @JvmField var connection: BluetoothPrinterConnection? = null
    @JvmField var printing = false
    // Only one command exchange (status poll, feed or print) at a time.
    @JvmField val commandLock = Mutex()

    @JvmField var logger: (String) -> Unit = {}
    @JvmField var readyListeners: (PrintController) -> Unit = {}
    @JvmField var retry: (PrintController, Duration) -> Unit = { _, _ -> }
    @JvmField var modeListener: (PrintController) -> Unit = {}
    @JvmField var sendLogger: (PrintController) -> Unit = {}
    @JvmField var replyLogger: (PrintController) -> Unit = {}

    // What the printer last said about itself.
    @Volatile var flags = 0
    @Volatile var battery = -1
    @Volatile var temperature = -1

    private val status = MutableStateFlow(buildStatus())
    @JvmField val statusScope: StateFlow<PrinterStatus> = status.asStateFlow()

    // Requests waiting for an answer, by the command they asked with.
    private val answers = ConcurrentHashMap<Int, CompletableDeferred<ByteArray>>()

    fun buildStatus() = PrinterStatus(address, name, state, lastMessage, level, flags, battery, temperature, printing)

    /** Publishes the status and tells the manager. */
    fun publishState() {
        status.value = buildStatus()
        replyLogger(this)
    }

    fun record(message: String) {
        lastMessage = message
        logger(message)
    }

    fun isConnected(): Boolean {
        val link = connection ?: return false
        return state == ConnectionState.ready && link.ready && !link.closed
    }

    /** Writes one packet to AE01, in pieces of at most one MTU. */
    suspend fun send(packet: PrinterPacket): Boolean {
        val link = connection ?: return false
        val bytes = packet.toBytes()
        var offset = 0
        while (offset < bytes.size) {
            val end = minOf(bytes.size, offset + link.mtu)
            if (link.writeCharacteristic(link.writeCharacteristic, bytes.copyOfRange(offset, end), "AE01") != CompletionState.done) return false
            offset = end
        }
        return true
    }

    /** Sends [packet] and waits for the printer's answer to [command]; null if none came in time. */
    suspend fun request(packet: PrinterPacket, command: Int, timeout: Duration): ByteArray? {
        val answer = CompletableDeferred<ByteArray>()
        answers[command] = answer
        try {
            if (!send(packet)) return null
            return withTimeoutOrNull(timeout) { answer.await() }
        } finally {
            answers.remove(command, answer)
        }
    }

    /** An AE02 notification from [link]: a status answer updates the status; any answer wakes its request. */
    fun onNotification(link: BluetoothPrinterConnection, bytes: ByteArray) {
        if (link !== connection) return
        val packet = PrinterPacket.parse(bytes) ?: return
        if (packet.command == StatusQuery.command && packet.payload.size >= 3) {
            flags = packet.payload[0].toInt() and 0xFF
            battery = packet.payload[1].toInt() and 0xFF
            temperature = packet.payload[2].toInt()
            publishState()
        }
        answers.remove(packet.command)?.complete(packet.payload)
    }

    /** The link dropped by itself: search for the printer again. */
    fun onLinkLost(link: BluetoothPrinterConnection, status: Int) {
        if (link !== connection) return
        connection = null
        monitorJob?.cancel(null)
        monitorJob = null
        state = ConnectionState.searching
        record("Disconnected (status $status)")
        publishState()
        retry(this, 1.seconds)
    }

    suspend fun watchConnection() = coroutineScope { watchPrinterConnection(this@PrintController) }

    /** Drops the link; the caller decides when to look for the printer again. */
    fun disconnect() {
        val link = connection
        connection = null
        link?.cancel()
        state = ConnectionState.searching
        publishState()
    }

    /** Stops connecting, watching and the link. */
    fun stopWork() {
        workJob?.cancel(null)
        workJob = null
        monitorJob?.cancel(null)
        monitorJob = null
        disconnect()
    }

    /**
     * Prints [rows] and feeds the paper out. The printer's status is asked first and last; what
     * keeps it from printing fails the print with that PrintFailure.
     */
    suspend fun print(rows: List<RowBits>) {
        if (!isConnected()) throw PrinterNotConnected
        commandLock.withLock {
            printing = true
            modeListener(this)
            publishState()
            try {
                checkStatus()
                // Lighter when hot: a warm head prints a quarter lighter.
                val intensity = if (autoDensity && temperature >= warmTemperature) level * 3 / 4 else level
                if (!send(IntensityCommand(intensity).toPacket())) throw lost()
                for (row in rows) {
                    if (!send(RowCommand(row.bits).toPacket())) throw lost()
                }
                if (!send(FeedCommand(feedAfterPrint).toPacket())) throw lost()
                checkStatus()
            } finally {
                printing = false
                modeListener(this)
                publishState()
            }
        }
    }

    private fun lost() = PrinterException("Lost $name while printing.")

    private suspend fun checkStatus() {
        val query = StatusQuery.toPacket()
        request(query, query.command, statusTimeout) ?: throw PrinterException("$name didn't answer.")
        buildStatus().problem?.let { throw it }
    }

    companion object {
        val maxWait = 40.seconds
        val statusTimeout = 2.seconds
        val statusPollInterval = 5.seconds
        const val warmTemperature = 50
        const val feedAfterPrint = 80
    }
}
