// Stands in for Compose UI's insets entry (the key type of InsetsHelper.entries) as InsetsHandler
// names it; EMPTY is its companion, which InsetsHandler only null-checks.
package unnamed;

public class InsetsEntry {
    public static final InsetsEntry EMPTY = new InsetsEntry();
}
