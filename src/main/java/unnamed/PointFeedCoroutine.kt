/*
 * Packs a point's float bits into one Long and emits it to pointSink; masking y stops its sign
 * extension from overwriting x.
 */
package unnamed

internal suspend fun TouchTarget.feedPoint(x: Float, y: Float) {
    // x goes into the high 32 bits, y into the low 32 bits
    val packedPoint = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    emitPoint(pointSink, packedPoint)
}
