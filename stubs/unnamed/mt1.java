// Stands in for a compiled string-template helper as CommonUtils.throwNestingLimitExceeded names it:
// e joins a text, an int and a text.
package unnamed;

public final class mt1 {
    public static String e(String first, int value, String last) {
        return first + value + last;
    }
}
