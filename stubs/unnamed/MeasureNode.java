// Stands in for androidx.compose.ui.node.LayoutModifierNode (Compose UI, the renderer), as
// OrientedLayout and CommonUtils.requestRemeasure name it: a modifier node that measures its one
// child; nothing here calls it. The intrinsic queries are overridden by IntrinsicSizeNode; a node
// that does not override them has no layout maths here and reports its child's intrinsic size.
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasureScope;

public interface MeasureNode {
    MeasureResult measure(MeasureContext scope, MeasurableChild measurable, long constraints);

    default int minIntrinsicWidth(IntrinsicMeasureScope scope, MeasurableChild measurable, int height) {
        return measurable.minIntrinsicWidth(height);
    }

    default int maxIntrinsicWidth(IntrinsicMeasureScope scope, MeasurableChild measurable, int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    default int minIntrinsicHeight(IntrinsicMeasureScope scope, MeasurableChild measurable, int width) {
        return measurable.minIntrinsicHeight(width);
    }

    default int maxIntrinsicHeight(IntrinsicMeasureScope scope, MeasurableChild measurable, int width) {
        return measurable.maxIntrinsicHeight(width);
    }
}
