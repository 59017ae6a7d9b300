// Stands in for Compose runtime-saveable's Saver as Saver(save, restore) builds it (runtime-saveable
// is not on the class path), under the name Savers gives it: Resolver, a save and a
// restore lambda and the byte that tags the merged class. A different thing from the app's own
// unnamed.Resolver (the printer resolver), hence its own package. Called members only.
package unnamed.saver;

public final class Resolver {
    public final Object save;
    public final Object restore;
    public final byte kind;

    public Resolver(Object save, Object restore, byte kind) {
        this.save = save;
        this.restore = restore;
        this.kind = kind;
    }
}
