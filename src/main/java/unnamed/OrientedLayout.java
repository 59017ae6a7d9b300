/*
 * Measures a single child so that it fills the parent's minimum along the cross axis, then clamps
 * its size to the parent's constraints. Example: vertical orientation with width 100–300 and
 * height 50–200 measures the child at width 100–300 and height 0–200. A 120×20 result is laid out
 * as 120×50.
 */
package unnamed;

import java.util.Collections;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class OrientedLayout extends BaseNode implements MeasureNode {
    public LayoutOrientation orientation;
    public Function2 measurePolicy;

    @Override
    public final MeasureResult measure(MeasureContext scope, MeasurableChild measurable, long constraints) {
        // Vertical keeps the minimum width and Horizontal keeps the minimum height. Any other
        // orientation passes zero for both minimums.
        int minWidth = (this.orientation == LayoutOrientation.Vertical?ConstraintsHelper.minWidth(constraints):0);
        int minHeight = (this.orientation == LayoutOrientation.Horizontal?ConstraintsHelper.minHeight(constraints):0);
        Placeable placed = measurable.measure(ConstraintsHelper.create(minWidth, ConstraintsHelper.maxWidth(constraints), minHeight, ConstraintsHelper.maxHeight(constraints)));
        int width = RangesKt.coerceIn(placed.width, ConstraintsHelper.minWidth(constraints), ConstraintsHelper.maxWidth(constraints));
        int height = RangesKt.coerceIn(placed.height, ConstraintsHelper.minHeight(constraints), ConstraintsHelper.maxHeight(constraints));

        return scope.layout(width, height, Collections.emptyMap(), new OffsetPlacer(this, width, placed, height, scope));
    }
}
