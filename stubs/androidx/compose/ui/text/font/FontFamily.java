// Stands in for androidx.compose.ui.text.font.FontFamily (Compose UI, the renderer): the default
// family only. CommonUtilsRest names it pl0.
package androidx.compose.ui.text.font;

import unnamed.pl0;

public final class FontFamily implements pl0 {
    public static final FontFamily Default = new FontFamily();
}
