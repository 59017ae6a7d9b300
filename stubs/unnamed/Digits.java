// Stands in for the Kotlin stdlib's checkRadix under the name SharedHelpers2's unsigned parsers give
// it; hands on to CharsKt.checkRadix, which rejects a radix outside 2..36.
package unnamed;

import kotlin.text.CharsKt;

public final class Digits {
    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
