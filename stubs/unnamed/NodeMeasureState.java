// Stands in for Compose UI's LayoutNodeLayoutDelegate (the renderer) as LayoutAction names it, on
// MeasureScope (the same delegate as InvalidationUtils names it): the layout node it serves
// (measuredNode), its measure pass delegate (layoutNode, the object MeasureScope calls
// measurePass), the next child place order (measurePass here: Java keeps both under the one name,
// LayoutAction's int hiding InvalidationUtils' delegate), whether a measure is forced
// (forceMeasure), and placeable, its outer coordinator. Called members only, plain bodies; nothing
// is measured or placed in the stand-in tree.
package unnamed;

public class NodeMeasureState extends MeasureScope {
    public final MeasuredNode measuredNode;
    public final LayoutNode2 layoutNode;
    public int measurePass;
    public boolean forceMeasure;
    public final Placeable outerCoordinator = new Placeable();

    public NodeMeasureState(MeasuredNode measuredNode) {
        this.measuredNode = measuredNode;
        this.layoutNode = super.measurePass;
        this.layoutNode.measureState = this;
    }

    public Placeable placeable() {
        return outerCoordinator;
    }
}
