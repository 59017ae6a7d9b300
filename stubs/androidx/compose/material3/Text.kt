// Stands in for androidx.compose.material3.TextKt (Compose material3, the renderer): a "Text" node
// keeping its string; no fonts, colours or layout.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNode

@Composable
fun Text(text: String, modifier: Modifier? = null) = UiNode("Text", text, modifier)

@Composable
fun Text(text: String, modifier: Modifier?, style: androidx.compose.ui.text.TextStyle, overflow: Int = 0, softWrap: Boolean = true, maxLines: Int = 0, minLines: Int = 0) =
    UiNode("Text", text, modifier)
