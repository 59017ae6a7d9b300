// Stands in for androidx.compose.ui.text.font.FontFamily (Compose UI, the renderer): the default
// family only, as CommonUtils uses it.
package androidx.compose.ui.text.font;

public final class FontFamily {
    public static final FontFamily Default = new FontFamily();
}
