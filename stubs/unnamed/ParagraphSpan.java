// Stands in for androidx.compose.ui.text.ParagraphInfo (Compose UI text, the renderer): a paragraph
// and the range [startIndex, endIndex) of the whole text it holds.
package unnamed;

public final class ParagraphSpan {
    public final TextParagraph paragraph;
    public final int startIndex;
    public final int endIndex;

    public ParagraphSpan(TextParagraph paragraph, int startIndex, int endIndex) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    /** An index of the whole text as an index of this paragraph, kept within it. */
    public int toLocalIndex(int index) {
        return Math.min(Math.max(index, startIndex), endIndex) - startIndex;
    }
}
