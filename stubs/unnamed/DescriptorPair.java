// Stands in for a Compose runtime-saveable value-class saver built from a save and a restore lambda
// (runtime-saveable is not on the class path), as Savers names it: DescriptorPair.
// Called members only.
package unnamed;

public final class DescriptorPair {
    public final Object save;
    public final Object restore;

    public DescriptorPair(Object save, Object restore) {
        this.save = save;
        this.restore = restore;
    }
}
