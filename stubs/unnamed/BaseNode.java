// Stands in for androidx.compose.ui.Modifier.Node (Compose UI, the renderer), as FixedSelfNode names
// it: a node of a modifier chain. AttachedNodeProbe reads node (the node itself, as Modifier.Node's
// own field) and isAttached (whether it is attached); SuspendingPointerInputModifierNodeImpl overrides onDetach and asks
// for its coroutine scope (getScope).
package unnamed;

public abstract class BaseNode {
    public BaseNode node = this;
    public boolean isAttached;

    /** Modifier.Node.onDetach: nothing to do in the stand-in base. */
    public void onDetach() {
    }

    /** Modifier.Node.coroutineScope: made from the owner once attached; stand-in nodes never are. */
    public DescriptorProvider getScope() {
        throw new IllegalStateException("Modifier.Node is not attached, so it has no coroutine scope.");
    }
}
