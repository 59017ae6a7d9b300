// Stands in for the string-building helpers compiled Kotlin shares between call sites (string
// templates joined through one StringBuilder): joinParts appends its parts in order, and concat
// (SharedHelpers2.identityString's) joins three strings in order. mixHash is
// the hash step compiled hashCode methods share (BitmapPainter's): (Long.hashCode(value) + hash)
// times factor; PointerInputEventData calls the same step hashLong.
package unnamed;

public final class StringFormats {
    public static String joinParts(Object first, Object second, Object third, Object fourth, Object fifth) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        sb.append(fifth);
        return sb.toString();
    }

    public static String concat(String first, String second, String third) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb.toString();
    }

    public static int mixHash(long value, int hash, int factor) {
        return (Long.hashCode(value) + hash) * factor;
    }

    public static int hashLong(long value, int hash, int multiplier) {
        return mixHash(value, hash, multiplier);
    }
}
