// Stands in for Compose UI's packed-value equality (a value class's equals-impl0) DrawStateTracker
// calls, under its obfuscated name: two packed longs are equal when their bits are.
package unnamed;

public final class o21 {
    public static boolean a(long first, long second) {
        return first == second;
    }
}
