// Stands in for androidx.compose.material3.IconButtonKt (Compose material3, the renderer): an
// "IconButton" node keeping enabled and the click callback around its content.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNode

@Composable
fun IconButton(onClick: () -> Unit, modifier: Modifier? = null, enabled: Boolean = true, content: @Composable () -> Unit) =
    UiNode("IconButton", modifier = modifier, enabled = enabled, onClick = onClick, content = content)
