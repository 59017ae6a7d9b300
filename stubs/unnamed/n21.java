// Stands in for the Compose UI holder of the shared default draw cache (DrawCache) DrawStateTracker reads,
// under its obfuscated name.
package unnamed;

public final class n21 {
    public static final DrawCache a = new DrawCache();
}
