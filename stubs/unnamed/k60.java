// Stands in for the string-building helper compiled Kotlin shares between call sites (a string template
// joined through one StringBuilder), as CommonUtils' printer texts name it: n hands on to
// StringFormats.concat, which joins three strings in order.
package unnamed;

public final class k60 {
    public static String n(String first, String second, String third) {
        return StringFormats.concat(first, second, third);
    }
}
