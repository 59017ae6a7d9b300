// Stands in for a Compose saver restore lambda held as a singleton, as Savers names it:
// PrimaryKey.PRIMARY. Called members only.
package unnamed;

public final class PrimaryKey {
    public static final PrimaryKey PRIMARY = new PrimaryKey();
}
