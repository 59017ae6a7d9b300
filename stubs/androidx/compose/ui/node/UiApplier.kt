// Stands in for androidx.compose.ui.node.UiApplier (Compose UI, the renderer): the real runtime's
// AbstractApplier building the LayoutNode tree.
package androidx.compose.ui.node

import androidx.compose.runtime.AbstractApplier

class UiApplier(root: LayoutNode) : AbstractApplier<LayoutNode>(root) {
    override fun insertTopDown(index: Int, instance: LayoutNode) {}

    override fun insertBottomUp(index: Int, instance: LayoutNode) {
        instance.parent = current
        current.children.add(index, instance)
    }

    override fun remove(index: Int, count: Int) = current.children.remove(index, count)

    override fun move(from: Int, to: Int, count: Int) = current.children.move(from, to, count)

    override fun onClear() = root.children.clear()
}
