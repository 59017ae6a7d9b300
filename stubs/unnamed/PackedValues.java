// Stands in for Compose UI's packed-value equality (a value class's equals-impl0) DrawStateTracker
// calls: two packed longs are equal when their bits are.
package unnamed;

public final class PackedValues {
    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
