// Stands in for androidx.compose.foundation.layout.LayoutWeightElement (Compose foundation, the
// renderer): the weight(weight, fill) modifier element of a Row or Column child; kept, not laid out.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

class LayoutWeightElement(@JvmField val weight: Float, @JvmField val fill: Boolean) : Modifier.Element
