// Stands in for androidx.compose.ui.layout.MeasurePolicy (Compose UI, the renderer): no measuring
// here; a policy only names the kind of layout (Row, Column, Box) its node shows as.
package androidx.compose.ui.layout

open class MeasurePolicy(@JvmField val kind: String) {
    override fun toString(): String = kind
}
