package unnamed

/** Sets how dark the next rows print, 0 to 100. */
class IntensityCommand(val level: Int) {
    fun toPacket() = PrinterPacket(command, byteArrayOf(level.coerceIn(0, 100).toByte()))

    companion object {
        const val command = 0x14
    }
}
