// Stands in for androidx.compose.foundation.layout.BoxKt (Compose foundation, the renderer): a
// "Box" node around its children (no layout here).
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.UiNode

@Composable
fun Box(modifier: Modifier? = null, contentAlignment: Any? = null, content: @Composable () -> Unit) =
    UiNode("Box", modifier = modifier, content = content)

@Composable
fun maybeCachedBoxMeasurePolicy(alignment: Any?, propagateMinConstraints: Boolean): MeasurePolicy = MeasurePolicy("Box")
