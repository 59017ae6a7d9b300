// Stands in for androidx.compose.material3.AndroidMenu_androidKt (Compose material3, the
// renderer): a "DropdownMenu" node whose items are composed only while expanded, and
// "DropdownMenuItem" nodes keeping enabled and the click callback around their text.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNode

@Composable
fun DropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier? = null, content: @Composable () -> Unit) =
    UiNode("DropdownMenu", modifier = modifier, value = expanded, content = if (expanded) content else ({}))

@Composable
fun DropdownMenuItem(text: @Composable () -> Unit, onClick: () -> Unit, modifier: Modifier? = null, enabled: Boolean = true) =
    UiNode("DropdownMenuItem", modifier = modifier, enabled = enabled, onClick = onClick, content = text)
