/*
 * Wraps an offset packed into one long and works on packed longs directly. Each static method
 * splits off x from the high 32 bits and y from the low 32 bits as floats, computes, and packs the
 * result the same way. toString prints the unspecified pattern by name.
 */
package unnamed;

public final class Offset {
    // x in the high 32 bits, y in the low 32 bits, both as float bits
    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Bit 1 keeps the current x, and without it x becomes 0. Bit 2 keeps the current y, and
     * without it the passed y is used. For example, current (3, 4) with y = 9 and mask 1 gives (3,
     * 9), and mask 3 gives (3, 4).
     */
    public static long copy(long current, float y, int changedMask) {
        float x;
        int xBits = changedMask & 1;
        x = (xBits != 0) ? Float.intBitsToFloat((int) (current >> 32)) : 0.0f;
        if ((changedMask & 2) != 0) y = Float.intBitsToFloat((int) (current & 0xFFFFFFFFL));
        long packedX = (long) Float.floatToRawIntBits(x) << 32;
        long packedY = Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
        return packedX | packedY;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Offset && packedValue == ((Offset) other).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return Offset.toString(packedValue);
    }
    /**
     * Compares raw bits, so two offsets with different bit patterns are unequal even when their
     * float values compare equal.
     */
    public static final boolean areEqual(long first, long second) {
        return first == second;
    }
    public static final float getDistance(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
        // Euclidean length. For example, (3, 4) gives 5.
        return (float) Math.sqrt(y * y + x * x);
    }
    public static final long minus(long offset, long other) {
        float x1 = Float.intBitsToFloat((int) (offset >> 32));
        float x2 = Float.intBitsToFloat((int) (other >> 32));
        float y1 = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
        float y2 = Float.intBitsToFloat((int) (other & 0xFFFFFFFFL));
        return ((long) Float.floatToRawIntBits(x1 - x2) << 32)
                | (Float.floatToRawIntBits(y1 - y2) & 0xFFFFFFFFL);
    }
    public static final long plus(long offset, long other) {
        float x1 = Float.intBitsToFloat((int) (offset >> 32));
        float x2 = Float.intBitsToFloat((int) (other >> 32));
        float y1 = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
        float y2 = Float.intBitsToFloat((int) (other & 0xFFFFFFFFL));
        return ((long) Float.floatToRawIntBits(x2 + x1) << 32)
                | (Float.floatToRawIntBits(y2 + y1) & 0xFFFFFFFFL);
    }
    /**
     * Scales both coordinates by the same factor. For example, (2, -1) times 3 gives (6, -3).
     */
    public static final long times(long offset, float scale) {
        float x = Float.intBitsToFloat((int) (offset >> 32)) * scale;
        float y = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL)) * scale;
        return ((long) Float.floatToRawIntBits(x) << 32)
                | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
    public static String toString(long packed) {
        // Clearing both sign bits first means the unspecified pattern prints as Offset.Unspecified
        // even when a sign bit is set.
        if ((packed & 0x7FFFFFFF7FFFFFFFL) != 0x7FC000007FC00000L) {
            return "Offset(" + String.format(java.util.Locale.ROOT, "%.1f", Float.intBitsToFloat((int) (packed >> 32))) + ", "
                    + String.format(java.util.Locale.ROOT, "%.1f", Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL))) + ")";
        }
        return "Offset.Unspecified";
    }
}
