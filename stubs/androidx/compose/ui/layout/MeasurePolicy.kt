// Stands in for androidx.compose.ui.layout.MeasurePolicy (Compose UI, the renderer): no measuring
// here; a policy only names the kind of layout (Row, Column, Box) its node shows as. The intrinsic
// queries are there for policies that override them; nothing measures, so they give 0.
package androidx.compose.ui.layout

open class MeasurePolicy(@JvmField val kind: String) {
    override fun toString(): String = kind

    open fun minIntrinsicWidth(scope: IntrinsicMeasureScope, measurables: List<*>, height: Int): Int = 0

    open fun minIntrinsicHeight(scope: IntrinsicMeasureScope, measurables: List<*>, width: Int): Int = 0

    open fun maxIntrinsicWidth(scope: IntrinsicMeasureScope, measurables: List<*>, height: Int): Int = 0

    open fun maxIntrinsicHeight(scope: IntrinsicMeasureScope, measurables: List<*>, width: Int): Int = 0
}
