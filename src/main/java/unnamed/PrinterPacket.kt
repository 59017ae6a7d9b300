package unnamed

/**
 * One message of the printer protocol, as it goes over AE01 and comes back on AE02:
 * 0x5A, command, payload length (low byte, high byte), payload, then the low byte of the sum of
 * everything from the command on.
 */
class PrinterPacket(@JvmField val command: Int, @JvmField val payload: ByteArray) {
    fun toBytes(): ByteArray {
        val bytes = ByteArray(payload.size + 5)
        bytes[0] = START
        bytes[1] = command.toByte()
        bytes[2] = payload.size.toByte()
        bytes[3] = (payload.size shr 8).toByte()
        payload.copyInto(bytes, 4)
        bytes[bytes.size - 1] = checksum(bytes, 1, bytes.size - 1)
        return bytes
    }

    companion object {
        const val START: Byte = 0x5A

        fun checksum(bytes: ByteArray, from: Int, to: Int): Byte {
            var sum = 0
            for (i in from until to) sum += bytes[i].toInt() and 0xFF
            return sum.toByte()
        }

        /** The packet at the start of [bytes], or null if they don't hold a whole, intact one. */
        @JvmStatic
        fun parse(bytes: ByteArray): PrinterPacket? {
            if (bytes.size < 5 || bytes[0] != START) return null
            val length = (bytes[2].toInt() and 0xFF) or ((bytes[3].toInt() and 0xFF) shl 8)
            if (bytes.size < length + 5 || checksum(bytes, 1, length + 4) != bytes[length + 4]) return null
            return PrinterPacket(bytes[1].toInt() and 0xFF, bytes.copyOfRange(4, 4 + length))
        }
    }
}
