package unnamed

import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.sqrt

/** A drawn background behind the person: whether the dot at (x, y) of a 384x288 shot is ink. */
enum class OverlayKind {
    snow, stars, confetti, fairyLights, hearts, curtain, sunburst, words;

    /** Words are drawn by PacketBatcher; here they give plain paper. */
    fun ink(x: Int, y: Int, seed: Int): Boolean {
        val cell = 24
        val cx = x / cell
        val cy = y / cell
        // A fixed scatter: one spot per 24-dot cell, placed by a hash of the cell and the seed.
        val h = (cx * 73856093) xor (cy * 19349663) xor (seed * 83492791)
        val px = cx * cell + 4 + Math.floorMod(h, cell - 8)
        val py = cy * cell + 4 + Math.floorMod(h shr 8, cell - 8)
        val dx = x - px
        val dy = y - py
        return when (this) {
            snow -> dx * dx + dy * dy <= 4
            stars -> (abs(dx) <= 3 && dy == 0) || (abs(dy) <= 3 && dx == 0) || (abs(dx) == abs(dy) && abs(dx) <= 1)
            confetti -> abs(dx) <= 2 && abs(dy) <= 1 && Math.floorMod(h shr 16, 3) != 0
            fairyLights -> {
                val wire = 40 + (12 * kotlin.math.sin(x / 30.0)).toInt() + (y / 96) * 96
                y == wire || (x % 32 in 14..18 && y - wire in 1..5)
            }
            hearts -> {
                val u = dx / 4.0
                val v = -dy / 4.0
                val q = u * u + v * v - 1
                q * q * q - u * u * v * v * v <= 0
            }
            curtain -> x % 16 < 2 + (4 * (1 + kotlin.math.sin(y / 20.0 + x / 16))).toInt() / 2 || y < 10
            sunburst -> {
                val a = atan2(y - 288.0, x - 192.0)
                sqrt((x - 192.0) * (x - 192.0) + (y - 288.0) * (y - 288.0)) > 40 && ((a * 24 / Math.PI).toInt() and 1) == 0
            }
            words -> false
        }
    }
}
