/*
 * Builds shapes in a face's local units as a bounding box plus an exact coverage test. contains
 * checks only the box, and shape.covers checks the shape itself. union combines the two checks: a
 * point counts only when it lies in some member's box and that member's shape covers it. The
 * factories make rectangles, circles, even-odd polygons and thick segments.
 */
package unnamed

import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min

/** A shape in a face's local units with its bounds: contains tests the bounds, shape the shape itself. */
class PatternRegion(
    @JvmField val minX: Double,
    @JvmField val minY: Double,
    @JvmField val maxX: Double,
    @JvmField val maxY: Double,
    @JvmField val shape: PatternShape,
) {
    /**
     * All four edges are inclusive.
     */
    fun contains(u: Double, v: Double): Boolean = u >= minX && u <= maxX && v >= minY && v <= maxY

    companion object {
        @JvmStatic
        fun rect(x0: Double, y0: Double, x1: Double, y1: Double) = PatternRegion(x0, y0, x1, y1) { _, _ -> true }

        @JvmStatic
        fun circle(cx: Double, cy: Double, r: Double) =
            PatternRegion(cx - r, cy - r, cx + r, cy + r) { u, v -> (u - cx) * (u - cx) + (v - cy) * (v - cy) <= r * r }

        /** A polygon of (x, y) points, inside by the even-odd rule. */
        @JvmStatic
        fun polygon(points: List<EyePair>): PatternRegion {
            val xs = points.map { (it.first as Number).toDouble() }
            val ys = points.map { (it.second as Number).toDouble() }
            // min and max throw on an empty points list.
            return PatternRegion(xs.min(), ys.min(), xs.max(), ys.max()) { u, v ->
                var inside = false
                var j = points.size - 1
                for (i in points.indices) {
                    // The straddle test guarantees ys[j] differs from ys[i], so the division never
                    // sees zero.
                    if ((ys[i] > v) != (ys[j] > v) && u < (xs[j] - xs[i]) * (v - ys[i]) / (ys[j] - ys[i]) + xs[i]) inside = !inside
                    j = i
                }
                inside
            }
        }

        /** The points within w of the segment from (x0, y0) to (x1, y1). */
        @JvmStatic
        fun thickLine(x0: Double, y0: Double, x1: Double, y1: Double, w: Double) =
            PatternRegion(min(x0, x1) - w, min(y0, y1) - w, max(x0, x1) + w, max(y0, y1) + w) { u, v ->
                val dx = x1 - x0
                val dy = y1 - y0
                // The projection is clamped to the segment. For example, segment (0,0)-(10,0) and
                // point (15,3) give t=1.5, clamped to 1, nearest point (10,0), distance about
                // 5.83.
                val t = (((u - x0) * dx + (v - y0) * dy) / (dx * dx + dy * dy)).coerceIn(0.0, 1.0)
                hypot(u - (x0 + t * dx), v - (y0 + t * dy)) <= w
            }

        /**
         * The combined box spans every member.
         */
        @JvmStatic
        fun union(vararg regions: PatternRegion) = PatternRegion(
            regions.minOf { it.minX }, regions.minOf { it.minY }, regions.maxOf { it.maxX }, regions.maxOf { it.maxY },
        ) { u, v -> regions.any { it.contains(u, v) && it.shape.covers(u, v) } }
    }
}
