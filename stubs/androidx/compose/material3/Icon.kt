// Stands in for androidx.compose.material3.IconKt (Compose material3, the renderer): an "Icon"
// node showing its content description; the image itself is kept as the node's value, not drawn.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNode

@Composable
fun Icon(image: Any?, contentDescription: String?, modifier: Modifier? = null) =
    UiNode("Icon", contentDescription, modifier, value = image)
