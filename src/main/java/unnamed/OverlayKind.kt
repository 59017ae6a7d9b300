package unnamed

import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/** A drawn background behind the person, painted with PixelGrid's shapes. */
enum class OverlayKind {
    snow, stars, confetti, fairyLights, hearts, curtain, sunburst, words;

    /** This background on a w x h grid for shot [seed]: ink where a pixel is 0. Only words reads [text]. */
    fun draw(w: Int, h: Int, seed: Int, text: List<String>): PixelGrid {
        val g = PixelGrid(w, h)
        val s = g.scale
        when (this) {
            // drawCircle flags 24: a solid disc of colour 0.
            snow -> scatter(g, seed) { x, y, _ -> PixelGrid.drawCircle(g, x, y, 2 * s, 24) }
            // Five-point stars, with a four-point sparkle now and then.
            stars -> scatter(g, seed) { x, y, k -> g.drawPolygon(x, y, 6 * s, if (k % 3 == 0) 4 else 5, true) }
            // Short strips at one of eight angles, drawn twice a dot apart; a third of the cells stay empty.
            confetti -> scatter(g, seed) { x, y, k ->
                if (k % 3 != 0) {
                    val a = (k / 3 % 8) * Math.PI / 8
                    val dx = 3 * s * cos(a)
                    val dy = 3 * s * sin(a)
                    PixelGrid.drawLine(g, x - dx, y - dy, x + dx, y + dy)
                    PixelGrid.drawLine(g, x - dx + 1, y - dy, x + dx + 1, y + dy)
                }
            }
            // A wavy wire every 96 rows with a bulb hanging from it every 32 dots.
            fairyLights -> {
                val gap = (32 * s).toInt().coerceAtLeast(2)
                var top = 40 * s
                while (top < h) {
                    var last = PixelGrid.wave(top + 26 * s, s, 0.0)
                    for (x in 0 until w) {
                        val y = PixelGrid.wave(top + 26 * s, s, x.toDouble())
                        PixelGrid.drawLine(g, x - 1.0, last, x.toDouble(), y)
                        if (x % gap == gap / 2) PixelGrid.drawCircle(g, x.toDouble(), y + 4 * s, 3 * s, 24)
                        last = y
                    }
                    top += 96 * s
                }
            }
            hearts -> scatter(g, seed) { x, y, _ ->
                val r = 9 * s
                g.fillWhere(x - r, y - r, x + r, y + r, 0, false) { px: Any?, py: Any? ->
                    CommonUtils.isPointInCurve(px as Double, py as Double, x, y, r)
                }
            }
            // Folds two dots wide every 16 dots, swaying down the picture, under a plain top band.
            curtain -> {
                var x0 = 0.0
                while (x0 < w) {
                    for (y in 0 until h) {
                        val x = PixelGrid.wave(x0 + 13 * s, s / 2, y.toDouble())
                        PixelGrid.drawLine(g, x, y.toDouble(), x + 1, y.toDouble())
                    }
                    x0 += 16 * s
                }
                // colorBits 0x30: a solid region of colour 0.
                PixelGrid.fillRegion(g, 0.0, 0.0, w - 1.0, 10 * s - 1, false, { _: Any?, _: Any? -> true }, 0x30)
            }
            // Every other 18° sector around the bottom centre; drawCircle flags 16 clears the hub to 0xFF.
            sunburst -> {
                g.fillWhere(0.0, 0.0, w - 1.0, h - 1.0, 0, false) { px: Any?, py: Any? ->
                    PixelGrid.sectorIndex(h.toDouble(), w / 2.0, 0.0, px as Double, py as Double) % 2 == 0.0
                }
                PixelGrid.drawCircle(g, w / 2.0, h.toDouble(), 40 * s, 16)
            }
            words -> drawWords(g, text)
        }
        return g
    }
}

/** One spot per 24-dot cell, placed by a hash of the cell and the seed; [each] gets the spot and a number from that hash. */
private fun scatter(g: PixelGrid, seed: Int, each: (Double, Double, Int) -> Unit) {
    val cell = 24
    for (cy in 0..g.height / cell) {
        for (cx in 0..g.width / cell) {
            val h = (cx * 73856093) xor (cy * 19349663) xor (seed * 83492791)
            each(cx * cell + 4.0 + Math.floorMod(h, cell - 8), cy * cell + 4.0 + Math.floorMod(h shr 8, cell - 8), (h ushr 16) and 0xff)
        }
    }
}

/**
 * The words in capitals from PixelGrid.glyphs (characters without a glyph are left out), one cell
 * a 4-dot square, running up-right at 45°, repeated along each line and line under line.
 */
private fun drawWords(g: PixelGrid, text: List<String>) {
    val rows = Array(5) { StringBuilder() }
    for (c in text.filter { it.isNotBlank() }.joinToString("  ", postfix = "  ").uppercase()) {
        val glyph = PixelGrid.glyphs[c] ?: continue
        for (r in 0 until 5) rows[r].append(glyph[r]).append('.')
    }
    if (rows.all { '#' !in it }) return
    val length = rows[0].length
    val cell = 4 * g.scale * sqrt(2.0)
    g.fillWhere(0.0, 0.0, g.width - 1.0, g.height - 1.0, 0, false) { px: Any?, py: Any? ->
        // Along the text is up-right, down a line is down-right; each line takes 10 rows, 5 of them glyph.
        val u = Math.floor(((px as Double) - (py as Double)) / cell).toInt()
        val v = Math.floor((px + py) / cell).toInt()
        val row = Math.floorMod(v, 10)
        row < 5 && rows[row][Math.floorMod(u + v / 10 * 7, length)] == '#'
    }
}
