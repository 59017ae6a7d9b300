// Stands in for androidx.compose.ui.text.AndroidParagraph (Compose UI text, the renderer): one
// laid-out paragraph, its layout, height and whether its text is empty.
package unnamed;

public final class TextParagraph {
    public final LayoutWrapper layout;
    public final boolean empty;
    public final float height;

    public TextParagraph(LayoutWrapper layout, boolean empty, float height) {
        this.layout = layout;
        this.empty = empty;
        this.height = height;
    }
}
