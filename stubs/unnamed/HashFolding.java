// Stands in for the hash-folding steps compiled Kotlin data classes share between hashCode methods
// (as BitmapPainter, PointerInputEventData, ShapeBorderElement and LayoutModifierElement name them):
// each adds the field's hash to the running value and multiplies the sum by the multiplier.
package unnamed;

public final class HashFolding {
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int hashFloat(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int hashLong(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }
}
