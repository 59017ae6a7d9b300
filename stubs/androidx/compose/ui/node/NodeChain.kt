// Stands in for androidx.compose.ui.node.NodeChain (Compose UI, the renderer): a layout node's
// modifier-node chain; only its inner coordinator, which the node's children are placed through, is
// kept. e is its outer coordinator as LocalNodeVisitor reads it (x0.e), node its inner coordinator as
// LayoutAction reads it (nodeChain.node), both as NodeFlags; stand-in nodes are never placed or
// hit-tested, so neither is made.
package androidx.compose.ui.node

import unnamed.CoordinatorNode
import unnamed.NodeFlags

class NodeChain {
    @JvmField val innerCoordinator = CoordinatorNode()
    @JvmField var e: NodeFlags? = null
    @JvmField var node: NodeFlags? = null
}
