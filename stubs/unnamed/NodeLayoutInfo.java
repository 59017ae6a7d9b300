// Stands in for androidx.compose.ui.node.LookaheadCapablePlaceable (Compose UI, the renderer), as
// RenderResult names it (there its LookaheadDelegate): a measured piece of a node with the placement
// scope its children are placed in (scope, as LayoutAction names it, is the same scope). It is the
// measure scope (LayoutHandle) SharedHelpers2.collectChildNodes is handed.
package unnamed;

public abstract class NodeLayoutInfo implements LayoutHandle {
    public final PlacementScope placementScope = new PlacementScope();
    public final PlacementScope scope = placementScope;

    // As SharedHelpers.alignmentLinePosition names them (calculateAlignmentAndPlaceChildAsNeeded):
    // isShallowPlacing, isPlacingForAlignment (kept apart from CoordinatorNode's pendingFlag, LayoutAction's
    // name for it, as Java fields take no second name; replace places nothing, so nothing reads it), the wrapped child (none: the stand-in tree wraps nothing), get of an
    // alignment line (none is measured: AlignmentLine.Unspecified, Integer.MIN_VALUE), replace
    // (nothing is placed), the position (the origin) and the measure result.
    public boolean shallowPlacing;
    public boolean placingForAlignment;

    public NodeLayoutInfo getChild() {
        return null;
    }

    public int alignmentLineOf(AlignmentLine alignmentLine) {
        return Integer.MIN_VALUE;
    }

    public void replace() {
    }

    public long getPosition() {
        return 0L;
    }

    public abstract CoordinatorNode.ChildPlacement getLayoutResult();

    // Its layout node, as SharedHelpers2.collectChildNodes names it (getNode); the stand-in tree
    // sets none, so it is null unless given.
    public MeasuredNode node;

    public MeasuredNode getNode() {
        return node;
    }
}
