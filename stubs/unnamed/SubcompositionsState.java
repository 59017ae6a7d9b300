// Stands in for androidx.compose.ui.layout.LayoutNodeSubcompositionsState (Compose UI, the renderer),
// as RenderResult names it: the state of a SubcomposeLayout; only root, the layout node it composes
// into, is kept.
package unnamed;

public final class SubcompositionsState {
    public final MeasuredNode root;

    public SubcompositionsState(MeasuredNode root) {
        this.root = root;
    }
}
