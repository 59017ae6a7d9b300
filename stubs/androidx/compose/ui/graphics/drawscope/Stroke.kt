// Stands in for androidx.compose.ui.graphics.drawscope.Stroke (Compose UI, the renderer): a stroke
// style by width, miter, cap, join and path effect; kept, not drawn. The Java call's last argument
// is the mask of the arguments left to their defaults (bit 2: the miter, which defaults to 4).
package androidx.compose.ui.graphics.drawscope

class Stroke(
    @JvmField val width: Float,
    @JvmField val miter: Float,
    @JvmField val cap: Int,
    @JvmField val join: Int,
    @JvmField val pathEffect: Any?,
) {
    constructor(width: Float, miter: Float, cap: Int, join: Int, pathEffect: Any?, defaults: Int) :
        this(width, if (defaults and 2 != 0) 4f else miter, cap, join, pathEffect)
}
