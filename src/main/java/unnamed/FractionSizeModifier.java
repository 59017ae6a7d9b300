/*
 * Fixes a child's width, height or both to a fraction of the incoming maximum, clamped to the
 * incoming constraints, then lays the child out at its measured size. The orientation field picks
 * which axes are scaled, and coerceParentData supplies a ParentDataHolder only when no parent data
 * exists.
 */
package unnamed;

import kotlin.collections.MapsKt;

public final class FractionSizeModifier extends BaseNode implements MeasureNode, ParentDataModifier {
    public float fraction;
    public LayoutOrientation orientation;

    @Override
    public final MeasureResult measure(MeasureContext measureScope, MeasurableChild measurable, long constraints) {
        int minWidth;
        int maxWidth;
        // Width is scaled only when bounded and orientation is not Vertical. Example: max 200, min
        // 50, fraction 0.5 gives 100; fraction 0.1 gives 20, raised to 50; fraction 1.5 gives 300,
        // capped at 200. The result becomes both min and max, a fixed width.
        if (ConstraintsHelper.hasBoundedWidth(constraints) && this.orientation != Orientation.Vertical) {
            int scaledWidth = Math.round(((float) ConstraintsHelper.maxWidth(constraints)) * this.fraction);
            int lowerWidth = ConstraintsHelper.minWidth(constraints);
            int upperWidth = ConstraintsHelper.maxWidth(constraints);
            if (scaledWidth >= lowerWidth) {
                lowerWidth = scaledWidth;
            }
            if (lowerWidth <= upperWidth) {
                upperWidth = lowerWidth;
            }
            minWidth = upperWidth;
            maxWidth = upperWidth;
        } else {
            minWidth = ConstraintsHelper.minWidth(constraints);
            maxWidth = ConstraintsHelper.maxWidth(constraints);
        }
        int minHeight;
        int maxHeight;
        // Same clamping for height, skipped when height is unbounded or orientation is Horizontal.
        if (ConstraintsHelper.hasBoundedHeight(constraints) && this.orientation != Orientation.Horizontal) {
            int scaledHeight = Math.round(((float) ConstraintsHelper.maxHeight(constraints)) * this.fraction);
            int lowerHeight = ConstraintsHelper.minHeight(constraints);
            int upperHeight = ConstraintsHelper.maxHeight(constraints);
            if (scaledHeight >= lowerHeight) {
                lowerHeight = scaledHeight;
            }
            if (lowerHeight <= upperHeight) {
                upperHeight = lowerHeight;
            }
            minHeight = upperHeight;
            maxHeight = upperHeight;
        } else {
            minHeight = ConstraintsHelper.minHeight(constraints);
            maxHeight = ConstraintsHelper.maxHeight(constraints);
        }
        final Placeable placeable = measurable.measure(ConstraintsFactory.create(minWidth, maxWidth, minHeight, maxHeight));
        // Reports the child's own measured size and places it with a placement block; no alignment
        // lines are given.
        return measureScope.layout(placeable.width, placeable.height, MapsKt.emptyMap(), new PlacementBlock(placeable, (byte) 1));
    }

    @Override
    public final Object coerceParentData(Object parentData) {
        ParentDataHolder parentDataHolder = parentData instanceof ParentDataHolder ? (ParentDataHolder) parentData : null;
        if (parentDataHolder != null) {
            return parentDataHolder;
        }
        // Any non-null parent data, holder or not, is returned as is; a new holder is created only
        // for null.
        if (parentData != null) {
            return parentData;
        }
        return new ParentDataHolder();
    }
}
