package unnamed

/** Prints one dot row: 384 dots in 48 bytes, as RowBits packs them. */
class RowCommand(val row: ByteArray) {
    fun toPacket() = PrinterPacket(command, row)

    companion object {
        const val command = 0x13
        const val bytesPerRow = 48
    }
}
