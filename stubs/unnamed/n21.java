// Stands in for the Compose UI holder of the shared default draw cache (ri1) DrawStateTracker reads,
// under its obfuscated name.
package unnamed;

public final class n21 {
    public static final ri1 a = new ri1();
}
