/*
 * Draws on a one-bit grid through an 8x8 fill pattern: the pattern in first, the draw mode in
 * second, the clip Region in third and the BitGrid in fourth. Frames are drawn with it.
 */
package unnamed

import unnamed.BitGrid as MonoBitmap
import unnamed.DotCanvas.Companion as Support
import unnamed.Fill as FillPattern
import unnamed.Mode as DrawMode
import unnamed.Region
import unnamed.Region as PixelRect

class DotCanvas {
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null
    @JvmField
    var third: Any? = null
    @JvmField
    var fourth: Any? = null

    /**
     * Fills every row in [top, bottom) from left to right. rangeOf gives nothing when top >=
     * bottom, and fillSpan does the clipping and the pattern.
     */
    fun fillRect(x: PixelRect) {
        val p = rangeOf(x.top, x.bottom)
        var i = p.first
        val n = p.last
        if (i <= n) {
            while (true) {
                fillSpan(i, x.left, x.right)
                if (i == n) return
                ++i
            }
        }
    }

    /**
     * Support.shapeRowSpan gives each row's horizontal span, with i passed for both of its size
     * arguments; rows where it returns null stay blank.
     */
    fun fillRoundRect(x: PixelRect, i: Int) {
        val p = rangeOf(x.top, x.bottom)
        var i1 = p.first
        val n = p.last
        if (i1 <= n) {
            while (true) {
                val zq = Support.shapeRowSpan(x, i, i, i1)
                if (zq != null) {
                    fillSpan(i1, (zq.first as Number).toInt(), (zq.second as Number).toInt())
                }
                if (i1 == n) return
                ++i1
            }
        }
    }

    /**
     * Strokes a ring i wide: each row's outer span comes from the full rect and its inner span
     * from the rect inset by i. When the inner span is non-empty only the parts outside it are
     * filled, e.g. outer [0,20) with inner [4,16) fills [0,4) and [16,20); otherwise the whole
     * outer span is filled.
     */
    fun strokeOval(x: PixelRect, i: Int) {
        val x1 = Region.inflate(x, i)
        val b = x.top
        val d = x.bottom
        val p = rangeOf(b, d)
        var i1 = p.first
        val n = p.last
        if (i1 <= n) {
            while (true) {
                val zq = Support.shapeRowSpan(x, x.right - x.left, d - b, i1)
                if (zq != null) {
                    val n1 = zq.second
                    val i2 = zq.first
                    // An empty inset rect leaves no hole, so the row is filled solid.
                    val zq2 = if (x1.isEmpty()) null else Support.shapeRowSpan(x1, x1.right - x1.left, x1.bottom - x1.top, i1)
                    if (zq2 != null) {
                        val n2 = zq2.second
                        val i3 = zq2.first as Number
                        val intValue = i3.toInt()
                        val number = n2 as Number
                        if (intValue < number.toInt()) {
                            fillSpan(i1, (i2 as Number).toInt(), i3.toInt())
                            fillSpan(i1, number.toInt(), (n1 as Number).toInt())
                        } else {
                            fillSpan(i1, (i2 as Number).toInt(), (n1 as Number).toInt())
                        }
                    } else {
                        fillSpan(i1, (i2 as Number).toInt(), (n1 as Number).toInt())
                    }
                }
                if (i1 == n) return
                ++i1
            }
        }
    }

    /**
     * Same ring logic with plain rectangles. Rows inside the inset rect keep a hole between its
     * left and right edges; rows above or below it are filled edge to edge.
     */
    fun strokeRect(x: PixelRect, i: Int) {
        val x1 = Region.inflate(x, i)
        val b = x.top
        val d = x.bottom
        val p = rangeOf(b, d)
        var i1 = p.first
        val n = p.last
        if (i1 <= n) {
            while (true) {
                var zq: Pair<Int, Int>? = null
                val zq2: Pair<Int, Int>? = if (i1 >= b && i1 < d) Pair<Int, Int>(x.left, x.right) else null
                if (zq2 != null) {
                    val n1 = zq2.second
                    val i2 = zq2.first
                    if (!x1.isEmpty() && i1 >= x1.top && i1 < x1.bottom) {
                        zq = Pair<Int, Int>(x1.left, x1.right)
                    }
                    if (zq != null) {
                        val n2 = zq.second
                        val i3 = zq.first as Number
                        val intValue = i3.toInt()
                        val number = n2 as Number
                        if (intValue < number.toInt()) {
                            fillSpan(i1, (i2 as Number).toInt(), i3.toInt())
                            fillSpan(i1, number.toInt(), (n1 as Number).toInt())
                        } else {
                            fillSpan(i1, (i2 as Number).toInt(), (n1 as Number).toInt())
                        }
                    } else {
                        fillSpan(i1, (i2 as Number).toInt(), (n1 as Number).toInt())
                    }
                }
                if (i1 == n) return
                ++i1
            }
        }
    }

    /**
     * Sets one pixel through the 8x8 pattern; pixels outside the clip rect in third are ignored.
     */
    fun plot(i: Int, i1: Int) {
        val x = this.third as PixelRect
        if (i >= x.left && i < x.right && i1 >= x.top && i1 < x.bottom) {
            // The pattern row is y mod 8, and the pixel takes bit 7 - (x mod 8) of it, so the
            // highest bit maps to the first column of each 8-pixel tile; e.g. x = 10 reads bit 5.
            val i2 = ((this.first as FillPattern).rows[i1 and 7] as Number).toInt() shr (7 - (i and 7)) and 1
            val bi1 = this.fourth as MonoBitmap
            val a = bi1.width
            val c = bi1.cells
            val i3 = i1 * a + i
            // copy writes the pattern bit, 0 included; any other mode only sets pixels whose bit
            // is 1 and leaves the rest untouched.
            if (this.second as DrawMode == DrawMode.copy) {
                c[i3] = i2.toByte()
                return
            }
            if (i2 != 0) {
                c[i3] = 1
            }
        }
    }

    fun setPattern(i: FillPattern) {
        this.first = i
    }

    /**
     * Fills [i1, i2) on row i, clipped to the rect in third; e.g. with clip columns [0,8) a span
     * [-3,5) becomes [0,5). An empty or reversed span draws nothing, and the pattern bit is chosen
     * as in plot.
     */
    fun fillSpan(i: Int, i1: Int, i2: Int) {
        val x = this.third as PixelRect
        if (i >= x.top && i < x.bottom) {
            var max = Math.max(i1, x.left)
            val min = Math.min(i2, x.right)
            if (max < min) {
                val intValue = ((this.first as FillPattern).rows[i and 7] as Number).toInt()
                val bi1 = this.fourth as MonoBitmap
                // Row offset into the row-major pixel array; it uses the bitmap width, so the clip
                // rect must lie within the bitmap.
                val i3 = i * bi1.width
                val c = bi1.cells
                while (max < min) {
                    val i4 = intValue shr (7 - (max and 7)) and 1
                    if (this.second as DrawMode == DrawMode.copy) {
                        c[i3 + max] = i4.toByte()
                    } else if (i4 != 0) {
                        c[i3 + max] = 1
                    }
                    ++max
                }
            }
        }
    }

    companion object {
        /** AnimationStateHolder.rangeOf, the first commit's: [i, i1), or nothing when i >= i1. */
        @JvmStatic
        fun rangeOf(i: Int, i1: Int): IntRange = AnimationStateHolder.rangeOf(i, i1)

        /**
         * The columns [start, end) that row y covers of a rectangle whose corners are rounded as
         * an ellipse cornerWidth wide and cornerHeight tall, or null outside it. Corners as wide
         * and tall as the rectangle make an oval; a row through a corner is inset by where the
         * row's centre meets the ellipse.
         */
        @JvmStatic
        fun shapeRowSpan(x: Region, cornerWidth: Int, cornerHeight: Int, y: Int): Pair<Int, Int>? {
            if (y < x.top || y >= x.bottom || x.isEmpty()) return null
            val a = Math.min(cornerWidth, x.right - x.left) / 2.0
            val b = Math.min(cornerHeight, x.bottom - x.top) / 2.0
            val centre = y + 0.5
            val dy = when {
                centre < x.top + b -> x.top + b - centre
                centre > x.bottom - b -> centre - (x.bottom - b)
                else -> 0.0
            }
            val inset = if (dy > 0.0 && b > 0.0) a - a * Math.sqrt(Math.max(0.0, 1.0 - (dy / b) * (dy / b))) else 0.0
            val start = x.left + Math.round(inset).toInt()
            val end = x.right - Math.round(inset).toInt()
            return if (start < end) Pair(start, end) else null
        }
    }
}
