// Stands in for the string-template helper compiled Kotlin shares for a message with two numbers, as
// SharedHelpers.checkSubRange names it: concat gives first, firstValue, second, then secondValue
// ("fromIndex: 4 > toIndex: 2"). As SharedHelpers.checkDiscriminatorConflict names them, builder
// starts a message from five parts and finish appends the value and the suffix and ends it. Called
// members only, plain bodies.
package unnamed;

public final class StringConcat {
    public static String concat(String first, String second, int firstValue, int secondValue) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(firstValue);
        sb.append(second);
        sb.append(secondValue);
        return sb.toString();
    }

    public static StringBuilder builder(String first, String second, String third, String fourth, String fifth) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        sb.append(fifth);
        return sb;
    }

    public static String finish(String value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
