// Stands in for androidx.compose.foundation.layout.BoxWithConstraintsScope (Compose foundation, the
// renderer): the box's incoming constraints, packed as unnamed.ConstraintsHelper packs them.
package androidx.compose.foundation.layout

class BoxWithConstraintsScope(@JvmField val constraints: Long)
