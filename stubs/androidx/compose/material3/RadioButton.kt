// Stands in for androidx.compose.material3.RadioButtonKt (Compose material3, the renderer): a
// "RadioButton" node keeping selected as value, enabled, and the click callback.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNode

@Composable
fun RadioButton(selected: Boolean, onClick: (() -> Unit)?, modifier: Modifier? = null, enabled: Boolean = true) =
    UiNode("RadioButton", modifier = modifier, enabled = enabled, value = selected, onClick = onClick)
