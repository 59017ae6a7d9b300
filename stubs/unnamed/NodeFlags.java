// Stands in for Compose UI's NodeCoordinator as CharValidator's kinds 17 and 18 name it: the node it
// measures for, its layer (subscription, null when it has none), whether it is active, and
// markDirty.
package unnamed;

public abstract class NodeFlags {
    public MeasuredNode measured;
    public Subscription subscription;

    public abstract boolean isActive();

    public abstract void markDirty(boolean force);
}
