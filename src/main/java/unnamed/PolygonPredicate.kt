package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration

/**
 * Two jobs under one name, told apart by [kind] ([captured] is what the job needs):
 * - 14 ([captured] the PrinterManager): a printer's connection failed or dropped: after the
 *   duration, a kept printer is looked for again by the scan; a printer that was being tried out
 *   for keeping is let go, and discovery starts over.
 * - 18 ([captured] PixelGrid's list of ValuePair vertices): whether the point (x, y) lies inside
 *   the polygon, by the even-odd rule.
 */
@Suppress("UNCHECKED_CAST")
class PolygonPredicate<A, B, R>(val captured: Any, val kind: Byte) : (A, B) -> R {
    override fun invoke(a: A, b: B): R {
        if (kind.toInt() == 18) {
            return inside((a as Number).toDouble(), (b as Number).toDouble()) as R
        }
        val manager = captured as PrinterManager
        val printer = a as PrintController
        val after = b as Duration
        manager.retryJob = manager.scope.launch {
            delay(after)
            if (printer === manager.activePrinter) {
                printer.stopWork()
                manager.activePrinter = null
                manager.resetConnections()
                manager.publishState()
            }
            manager.updateScan()
        }
        return Unit as R
    }

    private fun inside(x: Double, y: Double): Boolean {
        val vertices = captured as List<ValuePair>
        var inside = false
        var j = vertices.size - 1
        for (i in vertices.indices) {
            val xi = (vertices[i].first as Number).toDouble()
            val yi = (vertices[i].second as Number).toDouble()
            val xj = (vertices[j].first as Number).toDouble()
            val yj = (vertices[j].second as Number).toDouble()
            if ((yi > y) != (yj > y) && x < (xj - xi) * (y - yi) / (yj - yi) + xi) {
                inside = !inside
            }
            j = i
        }
        return inside
    }
}
