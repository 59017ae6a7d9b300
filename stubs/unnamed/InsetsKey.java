// Stands in for Compose UI's insets key as InsetsHandler names it: an insets entry with its two own
// inset sources.
package unnamed;

public final class InsetsKey extends InsetsEntry {
    public final InsetsSource first;
    public final InsetsSource second;

    public InsetsKey(InsetsSource first, InsetsSource second) {
        this.first = first;
        this.second = second;
    }
}
