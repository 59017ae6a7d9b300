// Stands in for Compose UI's TextLayoutResult as SharedHelpers.resolveDirection names it: the Text
// stand-in is one. input is its layout input, paragraphs its multi-paragraph (Text is its own), and
// the bidi and paragraph directions at an offset.
package unnamed;

public abstract class LayoutResult {
    public LayoutInput input;
    public MultiParagraphLayout paragraphs;

    public abstract TextDirection getBidiDirection(int offset);

    public abstract TextDirection getParagraphDirection(int offset);
}
