// Stands in for Compose UI's TextLayoutInput as SharedHelpers.resolveDirection names it: its text
// (annotated). ParagraphLayout, TextLayoutUpdater's name for it, is one.
package unnamed;

public class LayoutInput {
    public final AnnotatedText annotated;

    public LayoutInput(AnnotatedText annotated) {
        this.annotated = annotated;
    }
}
