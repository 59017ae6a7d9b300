// Stands in for androidx.compose.ui.text.input.TextFieldValue (Compose UI text, the renderer) under
// the name SharedHelpers2 gives it: an EditorState whose annotated text is also read as content.
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

public class EditorValue extends EditorState {
    public final AnnotatedString content;

    public EditorValue(AnnotatedString content, long selection) {
        super(content, selection);
        this.content = content;
    }
}
