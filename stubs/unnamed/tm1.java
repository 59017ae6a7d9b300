// Stands in for Compose UI's Offset value-class helpers (equals-impl0, toString-impl) under the
// name PointerInputEventData gives them; it only hands on to Offset, which holds them.
package unnamed;

public final class tm1 {
    public static boolean areEqual(long first, long second) {
        return Offset.areEqual(first, second);
    }

    public static String describe(long packed) {
        return Offset.toString(packed);
    }
}
