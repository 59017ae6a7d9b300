// Stands in for androidx.compose.material3.CheckboxKt (Compose material3, the renderer): a
// "Checkbox" node keeping checked as value, enabled, and the change callback.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNode

@Composable
fun Checkbox(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier? = null, enabled: Boolean = true) =
    UiNode("Checkbox", modifier = modifier, enabled = enabled, value = checked,
        onClick = onCheckedChange?.let { { it(!checked) } }, onValueChange = onCheckedChange?.let { { v -> it(v as Boolean) } })
