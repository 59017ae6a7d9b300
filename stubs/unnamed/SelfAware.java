// Stands in for androidx.compose.ui.node.DelegatableNode (Compose UI, the renderer), as FixedSelfNode
// names it: whether the node is attached, the node itself, and whether it has a size.
package unnamed;

public interface SelfAware {
    boolean isAttached();

    Object asSelf();

    boolean hasSize();
}
