// Stands in for androidx.compose.ui.text.input.TextFieldValue (Compose UI text, the renderer) under
// the name SharedHelpers gives it: the annotated text and the selection, packed as a TextRange
// (start in the high 32 bits, end in the low).
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

public class EditorState {
    public final AnnotatedString annotated;
    public final long selection;

    public EditorState(AnnotatedString annotated, long selection) {
        this.annotated = annotated;
        this.selection = selection;
    }
}
