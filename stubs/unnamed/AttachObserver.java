// Stands in for the lifecycle observer AndroidX savedstate adds when a registry attaches, as
// SavedStateRestarter names it: the restarter and the kind it was made with; no events reach it.
package unnamed;

public class AttachObserver {
    public final SavedStateRestarter restarter;
    public final byte kind;

    public AttachObserver(SavedStateRestarter restarter, byte kind) {
        this.restarter = restarter;
        this.kind = kind;
    }
}
