/*
 * Activatable that is active exactly while the wrapped handle's node is attached; the handle must
 * be a DelegatableNode for the cast in isActive.
 */
package unnamed;

public final class AttachedNodeProbe implements Activatable {
    public final NodeHandle node;
    // What CharValidator's kinds 10 and 11 read from a probe: the node state, its source and the
    // layer it holds; null until set.
    public NodeState state;
    public ProbeSource source;
    public LayerHandle layer;
    public static final CharValidator SORTER = new CharValidator((byte) 20);

    public AttachedNodeProbe(NodeHandle delegatableNode) {
        this.node = delegatableNode;
    }

    @Override
    public final boolean isActive() {
        return ((BaseNode) node).node.isAttached;
    }
}
