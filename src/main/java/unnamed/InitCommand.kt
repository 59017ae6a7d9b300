package unnamed

/** Sent once a link is up: the printer resets its print state. */
object InitCommand {
    const val command = 0x10

    fun toPacket() = PrinterPacket(command, ByteArray(0))
}
