// Stands in for Compose UI's TextStyle as CommonUtils uses it (named apart from the
// androidx.compose.ui.text.TextStyle stand-in): a NodeKey (the name LayoutModifierElement gives
// TextStyle) holding its span style, paragraph style and platform style.
package unnamed;

public class TextStyleParts extends NodeKey {
    public final SpanStyle spanStyle;
    public final ParagraphFormat paragraphStyle;
    public final PlatformTextStyle platformStyle;

    public TextStyleParts(SpanStyle spanStyle, ParagraphFormat paragraphStyle, PlatformTextStyle platformStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
        this.platformStyle = platformStyle;
    }
}
