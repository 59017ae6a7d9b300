// Stands in for a set of Compose saver restore lambdas merged into one class and chosen by a byte
// code, as Savers names it: SecondLookup. What each code's lambda does is not shown.
// Called members only.
package unnamed;

public final class SecondLookup {
    public final byte kind;

    public SecondLookup(byte kind) {
        this.kind = kind;
    }
}
