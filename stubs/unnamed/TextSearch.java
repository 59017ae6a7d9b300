// Stands in for the Kotlin stdlib's CharSequence.contains(Char) under the name SharedHelpers2 gives
// it; hands on to StringsKt.contains. indexOf and replaceRange (as SharedHelpers2.parseSignature
// calls them, indexOf with its compiled defaults mask) hand on to the stdlib's StringsKt.
package unnamed;

import kotlin.text.StringsKt;

public final class TextSearch {
    public static int indexOf(String text, String other, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static String replaceRange(String text, int startIndex, int endIndex, String replacement) {
        return kotlin.text.StringsKt.replaceRange(text, startIndex, endIndex, replacement).toString();
    }

    public static boolean contains(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }
}
