package unnamed

/**
 * How grey becomes dots: a plain threshold, error diffusion (Floyd–Steinberg or Atkinson), an
 * ordered Bayer pattern, or characters drawn by AsciiConverter from the character settings.
 */
enum class DitherMode(val key: String) {
    threshold("threshold"),
    floydSteinberg("floyd-steinberg"),
    atkinson("atkinson"),
    ordered("ordered"),
    ascii("ascii");

    fun label(): String = when (this) {
        threshold -> "Threshold"
        floydSteinberg -> "Floyd–Steinberg"
        atkinson -> "Atkinson"
        ordered -> "Ordered"
        ascii -> "Characters"
    }

    /** The converter for every mode but ascii, whose converter needs the character settings. */
    fun createConverter(): Converter = when (this) {
        threshold, ascii -> Converter { it.toRows(128) as List<RowBits> }
        floydSteinberg -> Converter { diffuse(it, FLOYD_STEINBERG, 16.0) }
        atkinson -> Converter { diffuse(it, ATKINSON, 8.0) }
        ordered -> Converter { ordered(it) }
    }

    companion object {
        // (dx, dy, weight) of each neighbour that takes a share of a dot's error.
        private val FLOYD_STEINBERG = listOf(Triple(1, 0, 7), Triple(-1, 1, 3), Triple(0, 1, 5), Triple(1, 1, 1))
        private val ATKINSON = listOf(
            Triple(1, 0, 1), Triple(2, 0, 1), Triple(-1, 1, 1), Triple(0, 1, 1), Triple(1, 1, 1), Triple(0, 2, 1),
        )
        private val BAYER = intArrayOf(0, 2, 3, 1).let { b2 ->
            IntArray(64) { i ->
                val x = i % 8
                val y = i / 8
                var value = 0
                var xx = x
                var yy = y
                // Builds the 8x8 matrix from the 2x2 one, finest level weighted most.
                repeat(3) {
                    value = value * 4 + b2[(yy and 1) * 2 + (xx and 1)]
                    xx = xx shr 1
                    yy = yy shr 1
                }
                value
            }
        }

        /** Each dot becomes ink below mid grey; what it missed by is shared out to the dots ahead. */
        private fun diffuse(raster: MonoRaster, weights: List<Triple<Int, Int, Int>>, divisor: Double): List<RowBits> {
            val width = raster.width
            val height = raster.height
            val levels = DoubleArray(width * height) { (raster.pixels[it].toInt() and 0xff).toDouble() }
            val out = ByteArray(width * height)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    val i = y * width + x
                    val value = levels[i]
                    val printed = if (value < 128.0) 0.0 else 255.0
                    out[i] = printed.toInt().toByte()
                    val error = value - printed
                    for ((dx, dy, weight) in weights) {
                        val nx = x + dx
                        val ny = y + dy
                        if (nx in 0 until width && ny < height) levels[ny * width + nx] += error * weight / divisor
                    }
                }
            }
            return MonoRaster(out, width, height).toRows(128) as List<RowBits>
        }

        private fun ordered(raster: MonoRaster): List<RowBits> {
            val width = raster.width
            val out = ByteArray(width * raster.height) { i ->
                val threshold = (BAYER[(i / width % 8) * 8 + i % width % 8] + 0.5) * 4.0
                if ((raster.pixels[i].toInt() and 0xff) < threshold) 0 else -1
            }
            return MonoRaster(out, width, raster.height).toRows(128) as List<RowBits>
        }
    }
}
