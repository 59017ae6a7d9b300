// Stands in for Compose UI's SemanticsPropertyKey (the renderer) under the name SharedHelpers2's
// getOrNull gives it: a semantics property key, known by its name.
package unnamed;

public final class StoreKey {
    public final String name;

    public StoreKey(String name) {
        this.name = name;
    }
}
