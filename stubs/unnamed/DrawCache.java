// Stands in for the Compose UI draw cache DrawStateTracker keeps; no members are called.
package unnamed;

public final class DrawCache {
}
