// Stands in for androidx.compose.foundation.ImageKt (Compose foundation, the renderer): an "Image"
// node keeping its bitmap and description; nothing is drawn.
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNode

@Composable
fun Image(bitmap: Any?, modifier: Modifier? = null, contentDescription: String? = null, filterQuality: Int = 0) =
    UiNode("Image", contentDescription, modifier, value = bitmap)
