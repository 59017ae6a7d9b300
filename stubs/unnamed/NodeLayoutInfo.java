// Stands in for androidx.compose.ui.node.LookaheadCapablePlaceable (Compose UI, the renderer), as
// RenderResult names it (there its LookaheadDelegate): a measured piece of a node with the placement
// scope its children are placed in (scope, as LayoutAction names it, is the same scope).
package unnamed;

public abstract class NodeLayoutInfo {
    public final PlacementScope placementScope = new PlacementScope();
    public final PlacementScope scope = placementScope;
}
