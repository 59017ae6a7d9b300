// Stands in for androidx.compose.ui.text.input.TextFieldValue (Compose UI text, the renderer) under
// the name PrintJobCodec gives it: an EditorState whose text is also read as a and its packed
// selection as b.
package unnamed;

public class wm2 extends EditorState {
    public final wa a;
    public final long b;

    public wm2(wa a, long b) {
        super(a, b);
        this.a = a;
        this.b = b;
    }
}
