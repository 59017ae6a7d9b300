// Stands in for androidx.compose.ui.node.NodeCoordinator (Compose UI, the renderer), as RenderResult
// names it: the layout node's inner coordinator (NodeChain.innerCoordinator), a NodeLayoutInfo with
// lookaheadInfo, its lookahead delegate, which only a lookahead pass creates; the stand-in tree runs
// none, so it stays null. layoutWrapper is its layoutDirection, as LayoutModifierElement names it
// (Compose's default, Ltr). invalidate is its layer invalidation: nothing is drawn, so there is no
// layer to invalidate. As LayoutAction names them: pendingFlag (isPlacingForAlignment) and
// getSnapshotObserver (its measure result, whose observeChanges places the children: the stand-in
// measures nothing, so there is nothing to place). getLayoutResult is the same measure result as
// SharedHelpers.alignmentLinePosition names it, whose getAlignmentLines are its alignment lines (none).
package unnamed;

import java.util.Map;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.collections.MapsKt;

public final class CoordinatorNode extends NodeLayoutInfo {
    public NodeLayoutInfo lookaheadInfo;
    public LayoutDirection layoutWrapper = LayoutDirection.Ltr;
    public boolean pendingFlag;
    public final ChildPlacement childPlacement = new ChildPlacement();

    public void invalidate() {
    }

    public ChildPlacement getSnapshotObserver() {
        return childPlacement;
    }

    @Override
    public ChildPlacement getLayoutResult() {
        return childPlacement;
    }

    public static final class ChildPlacement {
        public void observeChanges() {
        }

        public Map getAlignmentLines() {
            return MapsKt.emptyMap();
        }
    }
}
