// Stands in for androidx.compose.ui.node.LayoutNode (Compose UI, the renderer): one node of the
// UI tree, keeping only what it shows (kind, text, enabled, value) and its click/value callbacks
// and children, so a screen can be read and clicked. No measuring, placing or drawing.
package androidx.compose.ui.node

import androidx.compose.foundation.ClickableElement
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier

open class LayoutNode {
    @JvmField val children = ArrayList<LayoutNode>()
    @JvmField var parent: LayoutNode? = null
    @JvmField var kind: String = "Layout"
    @JvmField var text: String? = null
    @JvmField var enabled: Boolean = true
    @JvmField var value: Any? = null
    @JvmField var onClick: (() -> Unit)? = null
    @JvmField var onValueChange: ((Any?) -> Unit)? = null
    @JvmField var modifier: Modifier? = null
    @JvmField var measurePolicy: Any? = null
    @JvmField var compositeKeyHash: Int = 0
    @JvmField var compositionLocalMap: CompositionLocalMap? = null
    /** Its density, Compose's default of 1 unless set. */
    @JvmField var density: unnamed.Density = unnamed.Density(1f)
    /** Its modifier-node chain; only the inner coordinator children are placed through is kept. */
    @JvmField val nodes = NodeChain()

    /** This node and all below it, depth first. */
    fun nodes(): List<LayoutNode> = listOf(this) + children.flatMap { it.nodes() }

    /** The first node at or below this one whose text is [text], or null. */
    fun find(text: String): LayoutNode? = nodes().firstOrNull { it.text == text }

    /** Its own click callback, or a clickable modifier's when enabled there. */
    fun clickAction(): (() -> Unit)? = onClick ?: modifier?.foldIn<(() -> Unit)?>(null) { found, e ->
        found ?: (e as? ClickableElement)?.takeIf { it.enabled }?.onClick
    }

    /** Clicks the nearest clickable node at or above the node showing [text]; false if none. */
    fun click(text: String): Boolean {
        var node = find(text)
        while (node != null && (node.clickAction() == null || !node.enabled)) node = node.parent
        val action = node?.clickAction() ?: return false
        action()
        return true
    }

    /** Sends [newValue] to the value callback of the nearest node at or above the one showing [text]. */
    fun change(text: String, newValue: Any?): Boolean {
        var node = find(text)
        while (node != null && node.onValueChange == null) node = node.parent
        val callback = node?.onValueChange ?: return false
        callback(newValue)
        return true
    }

    /** All texts at or below this node, in tree order. */
    fun texts(): List<String> = nodes().mapNotNull { it.text }

    /** The tree as indented lines: kind, text, value, and whether it is disabled or clickable. */
    fun dump(): String = StringBuilder().also { dump(0, it) }.toString()

    private fun dump(depth: Int, out: StringBuilder) {
        out.append("  ".repeat(depth)).append(kind)
        if (text != null) out.append(" \"").append(text).append('"')
        if (value != null) out.append(" value=").append(value)
        if (!enabled) out.append(" (disabled)")
        if (clickAction() != null) out.append(" [click]")
        out.append('\n')
        children.forEach { it.dump(depth + 1, out) }
    }

    override fun toString(): String = kind + (text?.let { " \"$it\"" } ?: "")
}
