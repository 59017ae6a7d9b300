// Stands in for androidx.compose.ui.Modifier.Node (Compose UI, the renderer), as FixedSelfNode names
// it: a node of a modifier chain. AttachedNodeProbe reads node (the node itself, as Modifier.Node's
// own field) and isAttached (whether it is attached).
package unnamed;

public abstract class BaseNode {
    public BaseNode node = this;
    public boolean isAttached;
}
