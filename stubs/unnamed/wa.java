// Stands in for androidx.compose.ui.text.AnnotatedString (Compose UI text, the renderer) under the
// name PrintJobCodec gives it: its text is also read as n, and subSequence gives the annotated text
// of a slice (no span styles are kept, as in AnnotatedString's stand-in).
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

public class wa extends AnnotatedString {
    public final String n;

    public wa(String n) {
        super(n);
        this.n = n;
    }

    public wa subSequence(int start, int end) {
        return new wa(n.substring(start, end));
    }
}
