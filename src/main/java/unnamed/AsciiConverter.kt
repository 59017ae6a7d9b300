package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface

/**
 * Draws a picture as characters, settings.columns of them across the 384 dots, each cell twice as
 * tall as wide: letters from a ramp of darkness, quarter blocks, or braille's 2 x 4 dots.
 */
class AsciiConverter(val settings: CharSettings) : Converter {
    private val cellWidth = 384 / settings.columns
    private val cellHeight = cellWidth * 2
    private val ramp = if (settings.style == CharStyle.detailed) DETAILED else CLASSIC
    private val glyphs: List<BooleanArray> by lazy { ramp.map { glyph(it) } }

    override fun rows(raster: MonoRaster): List<RowBits> {
        // A last, partly covered row of characters is drawn too, so no line of the picture is lost.
        val cellRows = (raster.height + cellHeight - 1) / cellHeight
        val out = ByteArray(384 * cellRows * cellHeight) { -1 }
        for (cy in 0 until cellRows) {
            for (cx in 0 until settings.columns) {
                val x0 = cx * cellWidth
                val y0 = cy * cellHeight
                when (settings.style) {
                    CharStyle.blocks -> grid(raster, out, x0, y0, 2, 2)
                    CharStyle.braille -> grid(raster, out, x0, y0, 2, 4)
                    else -> {
                        val dark = darkness(raster, x0, y0, cellWidth, cellHeight)
                        val mask = glyphs[Math.min(ramp.length - 1, (dark * ramp.length).toInt())]
                        for (i in mask.indices) if (mask[i]) out[(y0 + i / cellWidth) * 384 + x0 + i % cellWidth] = 0
                    }
                }
            }
        }
        return MonoRaster(out, 384, cellRows * cellHeight).toRows(128) as List<RowBits>
    }

    /** Splits the cell into across x down parts; a part darker than half is inked, braille as a dot. */
    private fun grid(raster: MonoRaster, out: ByteArray, x0: Int, y0: Int, across: Int, down: Int) {
        val partWidth = cellWidth / across
        val partHeight = cellHeight / down
        for (py in 0 until down) {
            for (px in 0 until across) {
                val left = x0 + px * partWidth
                val top = y0 + py * partHeight
                if (darkness(raster, left, top, partWidth, partHeight) < 0.5) continue
                // Braille dots keep a gap round them; blocks fill their part.
                val inset = if (down == 4) Math.max(1, partWidth / 4) else 0
                for (y in top + inset until top + partHeight - inset) {
                    for (x in left + inset until left + partWidth - inset) out[y * 384 + x] = 0
                }
            }
        }
    }

    /** 0 for white to 1 for black, averaged over the part of the raster the box covers. */
    private fun darkness(raster: MonoRaster, left: Int, top: Int, width: Int, height: Int): Double {
        var sum = 0.0
        var count = 0
        for (y in top until Math.min(top + height, raster.height)) {
            for (x in left until Math.min(left + width, raster.width)) {
                sum += 255 - (raster.pixels[y * raster.width + x].toInt() and 0xff)
                count++
            }
        }
        return if (count == 0) 0.0 else sum / count / 255.0
    }

    /** The dots of one character drawn in a cell, through Android's text drawing. */
    private fun glyph(c: Char): BooleanArray {
        val bitmap = Bitmap.createBitmap(cellWidth, cellHeight, Bitmap.Config.ARGB_8888)
        val paint = Paint().apply {
            typeface = Typeface.MONOSPACE
            textSize = cellHeight * 0.9f
            color = Color.BLACK
            textAlign = Paint.Align.CENTER
        }
        Canvas(bitmap).drawText(c.toString(), cellWidth / 2f, cellHeight * 0.75f, paint)
        val pixels = IntArray(cellWidth * cellHeight)
        bitmap.getPixels(pixels, 0, cellWidth, 0, 0, cellWidth, cellHeight)
        return BooleanArray(pixels.size) { Color.alpha(pixels[it]) > 127 }
    }

    companion object {
        // From light to dark.
        const val CLASSIC = " .:-=+*#%@"
        const val DETAILED = " .'`^\",:;Il!i><~+_-?][}{1)(|/tfjrxnuvczXYUJCLQ0OZmwqpdbkhao*#MW&8%B@$"
    }
}
