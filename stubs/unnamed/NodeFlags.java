// Stands in for Compose UI's NodeCoordinator as CharValidator's kinds 17 and 18 name it: the node it
// measures for, its layer (subscription, null when it has none), whether it is active, and
// markDirty; and e1, head as LocalNodeVisitor names it (the first node of the coordinator's chain:
// the stand-in coordinator holds no modifier nodes, so there is none); pendingUpdate is its
// isPlacingForAlignment as LayoutAction names it.
package unnamed;

public abstract class NodeFlags {
    public MeasuredNode measured;
    public Subscription subscription;
    public boolean pendingUpdate;

    public abstract boolean isActive();

    public abstract void markDirty(boolean force);

    public kh1 e1(boolean includeTail) {
        return null;
    }
}
