// Stand-in plumbing for the Compose UI renderer: the one composable every stand-in widget
// (Text, Button, Row, TextField...) emits its LayoutNode through, via the real runtime's
// ComposeNode and the UiApplier. Own widgets may call it too.
package androidx.compose.ui.node

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.ui.Modifier

@Composable
fun UiNode(
    kind: String,
    text: String? = null,
    modifier: Modifier? = null,
    enabled: Boolean = true,
    value: Any? = null,
    onClick: (() -> Unit)? = null,
    onValueChange: ((Any?) -> Unit)? = null,
    content: @Composable () -> Unit = {},
) {
    ComposeNode<LayoutNode, UiApplier>(
        factory = ComposeUiNode.Constructor,
        update = {
            set(kind) { this.kind = it }
            set(text) { this.text = it }
            set(modifier) { this.modifier = it }
            set(enabled) { this.enabled = it }
            set(value) { this.value = it }
            set(onClick) { this.onClick = it }
            set(onValueChange) { this.onValueChange = it }
        },
        content = content,
    )
}
