// Stands in for androidx.compose.foundation.layout.ColumnKt (Compose foundation, the renderer): a
// "Column" node around its children; arrangement and alignment are kept by no one (no layout here).
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.UiNode

@Composable
fun Column(modifier: Modifier? = null, verticalArrangement: Any? = null, horizontalAlignment: Any? = null, content: @Composable () -> Unit) =
    UiNode("Column", modifier = modifier, content = content)

@Composable
fun columnMeasurePolicy(verticalArrangement: Any?, horizontalAlignment: Any?): MeasurePolicy = MeasurePolicy("Column")
