// Stands in for a Compose saver save lambda held as a singleton, as Savers names it:
// DefaultLookup.DEFAULT. Called members only.
package unnamed;

public final class DefaultLookup {
    public static final DefaultLookup DEFAULT = new DefaultLookup();
}
