/*
 * Measures a single child so that it fills the parent's minimum along the cross axis, then clamps
 * its size to the parent's constraints. Example: vertical orientation with width 100–300 and
 * height 50–200 measures the child at width 100–300 and height 0–200. A 120×20 result is laid out
 * as 120×50.
 */
package unnamed;

public final class OrientedLayout extends NodeBase implements MeasureNode {
    public LayoutOrientation orientation;
    public MeasureFunction measurePolicy;

    @Override
    public final MeasureOutcome measure(MeasureContext scope, MeasurableChild measurable, long constraints) {
        // Vertical keeps the minimum width and Horizontal keeps the minimum height. Any other
        // orientation passes zero for both minimums.
        int h = (this.orientation == LayoutOrientation.Vertical?Bounds.minWidth(constraints):0);
        int g = (this.orientation == LayoutOrientation.Horizontal?Bounds.minHeight(constraints):0);
        PlacedChild placed = measurable.measure(BoundsFactory.create(h, Bounds.maxWidth(constraints), g, Bounds.maxHeight(constraints)));
        int width = IntRanges.clamp(placed.width, Bounds.minWidth(constraints), Bounds.maxWidth(constraints));
        int height = IntRanges.clamp(placed.height, Bounds.minHeight(constraints), Bounds.maxHeight(constraints));

        return scope.layout(width, height, EmptyMaps.INSTANCE, new ChildPlacer(this, width, placed, height, scope));
    }
}
