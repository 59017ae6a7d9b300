package unnamed

/** Moves the paper on by [lines] dot rows without printing. */
class FeedCommand(val lines: Int) {
    fun toPacket() = PrinterPacket(command, byteArrayOf(lines.toByte(), (lines shr 8).toByte()))

    companion object {
        const val command = 0x12
    }
}
