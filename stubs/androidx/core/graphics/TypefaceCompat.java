// Stand-in for androidx.core.graphics.TypefaceCompat (AndroidX core): only guessPrimaryFont (with extractFont as a second name).
package androidx.core.graphics;

import android.graphics.Typeface;
import android.graphics.fonts.Font;

public class TypefaceCompat {
    // The platform keeps a typeface's fonts out of public reach, so no primary font can be had here.
    public static Font guessPrimaryFont(Typeface typeface) {
        return null;
    }

    // A second name for guessPrimaryFont, as TemplateFontLoader calls it.
    public static Font extractFont(Typeface typeface) {
        return guessPrimaryFont(typeface);
    }
}
