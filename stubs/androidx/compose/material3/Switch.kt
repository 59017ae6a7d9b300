// Stands in for androidx.compose.material3.SwitchKt (Compose material3, the renderer): a "Switch"
// node keeping checked as value, enabled, and the change callback (LayoutNode.change sends it a
// Boolean).
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNode

@Composable
fun Switch(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier? = null, enabled: Boolean = true) =
    UiNode("Switch", modifier = modifier, enabled = enabled, value = checked,
        onClick = onCheckedChange?.let { { it(!checked) } }, onValueChange = onCheckedChange?.let { { v -> it(v as Boolean) } })
