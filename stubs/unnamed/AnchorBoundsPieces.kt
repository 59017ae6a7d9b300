/*
 * Stands in for the Compose node pieces AnchorBoundsNode names (Compose UI and foundation, the
 * renderer; which node it is is not shown): the two node kinds it implements (`v20`: M, the node's
 * zk2; `al2`: l, the bounds of the given coordinates, and h, their top left), the value M gives
 * (`zk2`), the layout coordinates (`LayoutCoordinates`, in LayoutCoordinates.java), the function from coordinates to bounds (`s50`, e), the
 * further pieces it keeps and never calls (`hm2`; `de2`, kotlinx.coroutines' Job as TemplateViewModel
 * also names it; `nb` and its instance `id2.a`), the attach status (`wo2`), the lazy value M reads
 * (`ia0`, Kotlin's lazy, handed on to the real one) and the lambda it is built from (`pv1`, of which
 * only kind 17, AnchorBoundsNode's, is made anywhere: a fresh zk2). Called members only, plain
 * bodies.
 */
package unnamed

import kotlinx.coroutines.Job

interface v20 {
    fun M(): zk2
}

interface al2 {
    fun h(coordinates: LayoutCoordinates): Long
    fun l(coordinates: LayoutCoordinates): Bounds
}

class zk2

interface s50 {
    fun e(coordinates: LayoutCoordinates): Any?
}

interface hm2

interface de2 : Job

interface nb

class id2 private constructor() : nb {
    companion object {
        @JvmField val a = id2()
    }
}

enum class wo2 { Attached, Detached }

class ia0(initializer: () -> Any?) : Lazy<Any?> by lazy(initializer)

class pv1(val owner: Any?, val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = when (kind.toInt()) {
        17 -> zk2()
        else -> throw UnsupportedOperationException("pv1 kind $kind is not stood in for")
    }
}
