package unnamed

/**
 * Asks for the printer's state. It answers on AE02 with the same command and three bytes: the
 * status flags (see PrinterStatus), the battery level in percent and the head temperature in °C.
 */
object StatusQuery {
    const val command = 0x11

    fun toPacket() = PrinterPacket(command, ByteArray(0))
}
