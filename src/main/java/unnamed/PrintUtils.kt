@file:JvmMultifileClass
@file:JvmName("PrintUtilsKt")

package unnamed

import kotlin.math.floor
import kotlin.math.max
import kotlin.math.roundToInt

/*
 * Shapes and spacing for the frames ImageDitherTask draws on a DotCanvas.
 */

/**
 * Centres of count equal steps between start and end, count being the whole number of steps
 * nearest to step in size: 0 to 100 by 32 gives 3 steps of 33.3, centred at 16.7, 50 and 83.3.
 */
fun linspace(start: Double, end: Double, step: Double): ArrayList<Double> {
    val count = max(1, ((end - start) / step).roundToInt())
    val size = (end - start) / count
    val result = ArrayList<Double>(count)
    for (i in 0 until count) result.add(start + (i + 0.5) * size)
    return result
}

/**
 * The whole number of steps nearest to step in size from start to end, and the step that makes
 * them meet end exactly: 0 to 100 by 16 gives 6 steps of 16.7.
 */
fun computeStepAndCount(start: Double, end: Double, step: Double): Pair<Int, Double> {
    val count = max(1, ((end - start) / step).roundToInt())
    return Pair(count, (end - start) / count)
}

/** A rounded rectangle inset from region by inset dots, its corners rounded by radius. */
fun toRectWithRadius(region: Region, inset: Double, radius: Double): Shape =
    Shape(region.left + inset, region.right - inset, region.top + inset, region.bottom - inset, radius, 0.toByte())

/** The oval that fills region. */
fun toCenterHalfSize(region: Region): Shape =
    Shape(region.left.toDouble(), region.right.toDouble(), region.top.toDouble(), region.bottom.toDouble(), 0.0, 2.toByte())

/** A filled disc size dots across round (x, y), in the canvas's pattern. */
fun plotCircle(canvas: DotCanvas, x: Double, y: Double, size: Int) {
    val r = size / 2.0
    for (row in floor(y - r).toInt()..floor(y + r).toInt()) {
        val dy = row + 0.5 - y
        if (dy * dy > r * r) continue
        val dx = Math.sqrt(r * r - dy * dy)
        canvas.fillSpan(row, (x - dx).roundToInt(), (x + dx).roundToInt())
    }
}

/**
 * A one-dot line round a rounded (kind 0) or corner-cut (kind 1) rectangle, each corner's
 * quarter circle drawn as segments straight pieces.
 */
fun drawOutline(canvas: DotCanvas, shape: Shape, segments: Int) {
    val left = shape.left + 0.5
    val top = shape.top + 0.5
    val right = shape.right - 0.5
    val bottom = shape.bottom - 0.5
    val r = Math.min(shape.radius, Math.min(right - left, bottom - top) / 2.0)
    val points = ArrayList<Pair<Double, Double>>()
    // Corners clockwise from the top left: the corner point, and the directions to its two sides.
    val corners = listOf(
        Triple(left, top, Math.PI), Triple(right, top, 1.5 * Math.PI),
        Triple(right, bottom, 0.0), Triple(left, bottom, 0.5 * Math.PI),
    )
    for ((cx, cy, startAngle) in corners) {
        val inward = if (cx == left) 1.0 else -1.0
        val down = if (cy == top) 1.0 else -1.0
        for (i in 0..segments) {
            val turn = 0.5 * Math.PI * i / segments
            if (shape.kind.toInt() == 0) {
                // Convex: a quarter circle round a centre r in from both sides.
                val angle = startAngle + turn
                points.add(Pair(cx + inward * r + r * Math.cos(angle), cy + down * r + r * Math.sin(angle)))
            } else {
                // Cut: a quarter circle round the corner itself, bowing inward.
                val angle = startAngle - 0.5 * Math.PI - turn
                points.add(Pair(cx + r * Math.cos(angle), cy + r * Math.sin(angle)))
            }
        }
    }
    for (i in points.indices) {
        val (x0, y0) = points[i]
        val (x1, y1) = points[(i + 1) % points.size]
        val steps = max(1, Math.ceil(Math.max(Math.abs(x1 - x0), Math.abs(y1 - y0))).toInt())
        for (s in 0..steps) {
            val t = s.toDouble() / steps
            canvas.plot(floor(x0 + (x1 - x0) * t).toInt(), floor(y0 + (y1 - y0) * t).toInt())
        }
    }
}
