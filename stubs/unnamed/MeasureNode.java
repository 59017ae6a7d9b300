// Stands in for androidx.compose.ui.node.LayoutModifierNode (Compose UI, the renderer), as
// OrientedLayout names it: a modifier node that measures its one child; nothing here calls it.
package unnamed;

public interface MeasureNode {
    MeasureResult measure(MeasureContext scope, MeasurableChild measurable, long constraints);
}
