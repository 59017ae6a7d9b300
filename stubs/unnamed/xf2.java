// Stands in for the kotlin.text functions DefaultProvider calls under this name: Z is isBlank and T
// is drop (count first), each calling the real one.
// U is endsWith (case-sensitive), as PrintJobCodec.parseTemplates calls it.
package unnamed;

import kotlin.text.StringsKt;

public final class xf2 {
    public static boolean Z(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String T(int count, String text) {
        return StringsKt.drop(text, count);
    }

    public static boolean U(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }
}
