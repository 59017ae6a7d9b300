// Stands in for the Kotlin stdlib's CharSequence.contains(Char) under the name SharedHelpers gives
// it; hands on to StringsKt.contains, case-sensitive.
package unnamed;

import kotlin.text.StringsKt;

public final class StringSearch {
    public static boolean contains(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }
}
