// Stands in for Compose UI's MultiParagraph as SharedHelpers.resolveDirection names it: the line an
// offset is on. The Text stand-in is its own multi-paragraph.
package unnamed;

public interface MultiParagraphLayout {
    int getLineForOffset(int offset);
}
