// Stands in for androidx.compose.material3.TextFieldKt / OutlinedTextFieldKt (Compose material3,
// the renderer): a text field node keeping its text as value, enabled, and the value callback
// (LayoutNode.change sends it a new String); the label is composed as its child.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNode

@Composable
fun TextField(value: String, onValueChange: (String) -> Unit, modifier: Modifier? = null, enabled: Boolean = true, label: (@Composable () -> Unit)? = null) =
    UiNode("TextField", modifier = modifier, enabled = enabled, value = value, onValueChange = { onValueChange(it as String) }, content = label ?: {})

@Composable
fun OutlinedTextField(value: String, onValueChange: (String) -> Unit, modifier: Modifier? = null, enabled: Boolean = true, label: (@Composable () -> Unit)? = null) =
    UiNode("OutlinedTextField", modifier = modifier, enabled = enabled, value = value, onValueChange = { onValueChange(it as String) }, content = label ?: {})
