// Stands in for a set of Compose saver save lambdas merged into one class and chosen by a byte
// code, as Savers names it: FirstLookup. What each code's lambda does is not shown.
// Called members only.
package unnamed;

public final class FirstLookup {
    public final byte kind;

    public FirstLookup(byte kind) {
        this.kind = kind;
    }
}
