/*
 * Wraps a long pointer id whose equality, hashing and text depend only on value; the static
 * helpers let callers compare and describe raw longs without creating an instance.
 */
package unnamed;

public final class PointerId {

    public final long value;

    public PointerId(long value) {
        this.value = value;
    }

    public static final boolean areEqual(long first, long second) {
        return first == second;
    }

    public static String describe(long value) {
        return "PointerId(value=" + value + ")";
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof PointerId) && this.value == ((PointerId) other).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return describe(this.value);
    }
}
