// Stands in for androidx.compose.material3.SliderKt (Compose material3, the renderer): a "Slider"
// node keeping its value, enabled, and the change callback (LayoutNode.change sends it a Float);
// the range is not enforced here.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNode

@Composable
fun Slider(value: Float, onValueChange: (Float) -> Unit, modifier: Modifier? = null, enabled: Boolean = true,
           valueRange: ClosedFloatingPointRange<Float> = 0f..1f) =
    UiNode("Slider", modifier = modifier, enabled = enabled, value = value, onValueChange = { onValueChange((it as Number).toFloat()) })
