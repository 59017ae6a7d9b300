// Stands in for the string-template helper compiled Kotlin shares for a message with two numbers, as
// SharedHelpers.checkSubRange names it: concat gives first, firstValue, second, then secondValue
// ("fromIndex: 4 > toIndex: 2"). Called member only, plain body.
package unnamed;

public final class StringConcat {
    public static String concat(String first, String second, int firstValue, int secondValue) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(firstValue);
        sb.append(second);
        sb.append(secondValue);
        return sb.toString();
    }
}
