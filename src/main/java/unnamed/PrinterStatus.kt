package unnamed

/**
 * One printer as the screen shows it: its connection state, last message, intensity, and what it
 * last reported about itself ([flags], [batteryLevel] in percent, [temperature] in °C; -1 when unknown).
 */
data class PrinterStatus(
    @JvmField val address: String,
    @JvmField val name: String,
    val state: ConnectionState,
    val message: String?,
    @JvmField val intensity: Int,
    val flags: Int,
    @JvmField val batteryLevel: Int,
    @JvmField val temperature: Int,
    @JvmField val printing: Boolean,
) {
    val outOfPaper get() = flags and OUT_OF_PAPER != 0
    val coverOpen get() = flags and COVER_OPEN != 0
    val overheated get() = flags and OVERHEATED != 0
    val lowBattery get() = flags and LOW_BATTERY != 0
    val busy get() = flags and BUSY != 0

    /** Why the printer can't print now, or null if it can. */
    @JvmField val problem: PrintFailure? = when {
            state != ConnectionState.ready -> PrinterNotConnected
            outOfPaper -> OutOfPaper
            coverOpen -> CoverOpen
            overheated -> Overheated
            lowBattery -> LowBattery
            busy -> PrinterBusy
            else -> null
        }

    // The print screen's card reads a printer's state under these names; status is null until the
    // printer has reported.
    @JvmField val status: PrinterStatus? = if (batteryLevel < 0) null else this
    @JvmField val connectionState = state
    @JvmField val pendingIntensity: Int? = null
    @JvmField val defaultIntensity = 100
    @JvmField val coolingDown = overheated
    fun isConnected() = state == ConnectionState.ready
    fun getAddress() = address
    fun getName() = name

    companion object {
        const val OUT_OF_PAPER = 1
        const val COVER_OPEN = 2
        const val OVERHEATED = 4
        const val LOW_BATTERY = 8
        const val BUSY = 16
    }
}
