// Stands in for the hash-folding helpers compiled Kotlin data classes share between hashCode
// methods (as PointerInputEventData names them): each adds the field's hash to the running value
// and multiplies the sum by the multiplier. builderOf is the StringBuilder compiled string templates
// start (SharedHelpers.checkSubRange's), holding the first five parts in order. combine is
// hashBoolean under the name LayoutModifierElement gives it.
package unnamed;

public final class Strings {
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int hashFloat(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static StringBuilder builderOf(String first, int second, String third, int fourth, String fifth) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        sb.append(fifth);
        return sb;
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int combine(int hash, int multiplier, boolean value) {
        return hashBoolean(hash, multiplier, value);
    }
}
