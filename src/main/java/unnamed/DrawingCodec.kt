package unnamed

/**
 * The hub's template drawings: an image 384 dots wide becomes printer rows through
 * DescriptorFactory.decodePrinterRows, null when it can't be read or has another width.
 */
object DrawingCodec {
    fun decode(drawing: ByteArray): List<Any?>? = DescriptorFactory.decodePrinterRows(drawing)
}
