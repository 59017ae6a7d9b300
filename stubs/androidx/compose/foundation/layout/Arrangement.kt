// Stands in for androidx.compose.foundation.layout.Arrangement (Compose foundation, the renderer):
// spacedBy's arrangement, keeping the space in dp, whether it mirrors right-to-left and the
// alignment function of the remaining space; nothing is laid out.
package androidx.compose.foundation.layout

object Arrangement {
    data class SpacedAligned(@JvmField val space: Float, @JvmField val rtlMirror: Boolean, @JvmField val alignment: Any?)

    @JvmStatic
    fun spacedBy(space: Float): SpacedAligned = SpacedAligned(space, true, null)
}
