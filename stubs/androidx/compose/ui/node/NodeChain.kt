// Stands in for androidx.compose.ui.node.NodeChain (Compose UI, the renderer): a layout node's
// modifier-node chain; only its inner coordinator, which the node's children are placed through, is
// kept.
package androidx.compose.ui.node

import unnamed.CoordinatorNode

class NodeChain {
    @JvmField val innerCoordinator = CoordinatorNode()
}
