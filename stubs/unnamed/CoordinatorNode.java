// Stands in for androidx.compose.ui.node.NodeCoordinator (Compose UI, the renderer), as RenderResult
// names it: the layout node's inner coordinator (NodeChain.innerCoordinator), a NodeLayoutInfo with
// lookaheadInfo, its lookahead delegate, which only a lookahead pass creates; the stand-in tree runs
// none, so it stays null.
package unnamed;

public final class CoordinatorNode extends NodeLayoutInfo {
    public NodeLayoutInfo lookaheadInfo;
}
