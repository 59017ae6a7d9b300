// Stands in for androidx.compose.material3.ButtonKt (Compose material3, the renderer): button
// nodes keeping enabled and the click callback around their content; no colours or shapes.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNode

@Composable
fun Button(onClick: () -> Unit, modifier: Modifier? = null, enabled: Boolean = true, content: @Composable () -> Unit) =
    UiNode("Button", modifier = modifier, enabled = enabled, onClick = onClick, content = content)

@Composable
fun TextButton(onClick: () -> Unit, modifier: Modifier? = null, enabled: Boolean = true, content: @Composable () -> Unit) =
    UiNode("TextButton", modifier = modifier, enabled = enabled, onClick = onClick, content = content)

@Composable
fun OutlinedButton(onClick: () -> Unit, modifier: Modifier? = null, enabled: Boolean = true, content: @Composable () -> Unit) =
    UiNode("OutlinedButton", modifier = modifier, enabled = enabled, onClick = onClick, content = content)
