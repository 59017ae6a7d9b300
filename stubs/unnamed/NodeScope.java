// Stands in for the measure scope of androidx.compose.ui.layout.LayoutNodeSubcompositionsState
// (its inner Scope, a SubcomposeMeasureScope; Compose UI, the renderer), as RenderResult names it:
// isLookahead is its isLookingAhead, true while a lookahead pass measures or places; the stand-in
// tree runs no lookahead pass, so nothing sets lookingAhead.
package unnamed;

public final class NodeScope {
    public boolean lookingAhead;

    public boolean isLookahead() {
        return lookingAhead;
    }
}
