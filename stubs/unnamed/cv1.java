// Stands in for Compose UI's PointerId value-class helpers (equals-impl0, toString-impl) under the
// name PointerInputEventData gives them; it only hands on to PointerId, which holds them.
package unnamed;

public final class cv1 {
    public static boolean valuesEqual(long first, long second) {
        return PointerId.areEqual(first, second);
    }

    public static String describe(long value) {
        return PointerId.describe(value);
    }
}
