// Stands in for androidx.compose.foundation.layout.RowKt (Compose foundation, the renderer): a
// "Row" node around its children; arrangement and alignment are kept by no one (no layout here).
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.UiNode

@Composable
fun Row(modifier: Modifier? = null, horizontalArrangement: Any? = null, verticalAlignment: Any? = null, content: @Composable () -> Unit) =
    UiNode("Row", modifier = modifier, content = content)

@Composable
fun rowMeasurePolicy(horizontalArrangement: Any?, verticalAlignment: Any?): MeasurePolicy = MeasurePolicy("Row")
