package unnamed

/**
 * One printer as the screen shows it: its connection state, last message, intensity, and what it
 * last reported about itself ([flags], [batteryLevel] in percent, [temperature] in °C; -1 when unknown).
 */
data class PrinterStatus(
    val address: String,
    val name: String,
    val state: ConnectionState,
    val message: String?,
    val intensity: Int,
    val flags: Int,
    val batteryLevel: Int,
    val temperature: Int,
    val printing: Boolean,
) {
    val outOfPaper get() = flags and OUT_OF_PAPER != 0
    val coverOpen get() = flags and COVER_OPEN != 0
    val overheated get() = flags and OVERHEATED != 0
    val lowBattery get() = flags and LOW_BATTERY != 0
    val busy get() = flags and BUSY != 0

    /** Why the printer can't print now, or null if it can. */
    val problem: PrintFailure?
        get() = when {
            state != ConnectionState.ready -> PrinterNotConnected
            outOfPaper -> OutOfPaper
            coverOpen -> CoverOpen
            overheated -> Overheated
            lowBattery -> LowBattery
            busy -> PrinterBusy
            else -> null
        }

    companion object {
        const val OUT_OF_PAPER = 1
        const val COVER_OPEN = 2
        const val OVERHEATED = 4
        const val LOW_BATTERY = 8
        const val BUSY = 16
    }
}
