/*
 * Layout node that sets its content's width from the content's intrinsic width, min or max
 * depending on sizeMode, and passes heights through unchanged. measure resolves fixed-width
 * constraints, measures the content once and places it. The intrinsic width queries use the same
 * mode, so parents see a consistent width.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import kotlin.collections.MapsKt;

public final class IntrinsicSizeNode extends BaseNode implements MeasureNode {
    public SizeMode sizeMode;
    public boolean fillWidth;

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope nodeLayoutInfo, MeasurableChild constraints, int n) {
        return constraints.maxIntrinsicHeight(n);
    }

    @Override
    public final MeasureResult measure(MeasureContext measureScope, MeasurableChild constraints, long incoming) {
        long resolved;
        // With fillWidth set and an incoming fixed width, that width is kept as is.
        if (fillWidth && ConstraintsBits.hasFixedWidth(incoming)) {
            resolved = incoming;
        } else {
            int width;
            // Otherwise the content's intrinsic width at the incoming max height becomes an exact
            // width, with height left free from 0 upward. A negative width is clamped to 0.
            if (sizeMode == SizeMode.Min) {
                width = constraints.minIntrinsicWidth(ConstraintsBits.maxHeight(incoming));
            } else {
                width = constraints.maxIntrinsicWidth(ConstraintsBits.maxHeight(incoming));
            }
            if (width < 0) {
                width = 0;
            }
            if (width < 0) {
                ConstraintFailures.raise("width(" + width + ") must be >= 0");
            }
            resolved = ConstraintsFactory.create(width, width, 0, Integer.MAX_VALUE);
        }
        // With fillWidth, the resolved constraints are coerced into the incoming ones, so the
        // result stays within the parent's bounds.
        Placeable placeable = constraints.measure((fillWidth ? ConstraintsFactory.constrain(incoming, resolved) : resolved));
        int placedWidth = placeable.width;
        int placedHeight = placeable.height;
        PlacementBlock placementAction = new PlacementBlock(placeable, (byte) 2);
        return measureScope.layout(placedWidth, placedHeight, MapsKt.emptyMap(), placementAction);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope nodeLayoutInfo, MeasurableChild constraints, int n) {
        // Both min and max intrinsic width follow sizeMode, so they return the same value.
        if (sizeMode == SizeMode.Min) {
            return constraints.minIntrinsicWidth(n);
        } else {
            return constraints.maxIntrinsicWidth(n);
        }
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope nodeLayoutInfo, MeasurableChild constraints, int n) {
        return constraints.minIntrinsicHeight(n);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope nodeLayoutInfo, MeasurableChild constraints, int n) {
        if (sizeMode == SizeMode.Min) {
            return constraints.minIntrinsicWidth(n);
        } else {
            return constraints.maxIntrinsicWidth(n);
        }
    }
}
