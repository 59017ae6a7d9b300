// Stands in for the hash-folding helpers compiled Kotlin data classes share between hashCode
// methods (as PointerInputEventData and LayoutModifierElement name them): each adds the field's hash
// to the running value and multiplies the sum by the multiplier.
package unnamed;

public final class Strings {
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int hashFloat(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }
}
