// Stands in for Compose UI's default insets key as InsetsHandler names it: a key with no sources of
// its own.
package unnamed;

public final class InsetsDefaults {
    public static final InsetsKey DEFAULT_KEY = new InsetsKey(null, null);
}
