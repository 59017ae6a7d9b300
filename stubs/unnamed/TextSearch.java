// Stands in for the Kotlin stdlib's CharSequence.contains(Char) under the name SharedHelpers2 gives
// it; hands on to StringSearch.contains.
package unnamed;

public final class TextSearch {
    public static boolean contains(CharSequence text, char c) {
        return StringSearch.contains(text, c);
    }
}
