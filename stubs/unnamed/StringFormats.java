// Stands in for the string-building helpers compiled Kotlin shares between call sites (string
// templates joined through one StringBuilder): joinParts appends its parts in order.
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
}
