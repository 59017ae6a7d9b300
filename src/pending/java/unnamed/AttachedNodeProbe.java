/*
 * Activatable that is active exactly while the wrapped handle's node is attached; the handle must
 * be a DelegatableNode for the cast in isActive.
 */
package unnamed;

public final class AttachedNodeProbe implements Activatable {
    public final NodeHandle node;
    public static final CharValidator SORTER = new CharValidator((byte) 20);

    public AttachedNodeProbe(NodeHandle delegatableNode) {
        this.node = delegatableNode;
    }

    @Override
    public final boolean isActive() {
        return ((DelegatableNode) node).node.isAttached;
    }
}
