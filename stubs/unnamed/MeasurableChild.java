// Stands in for androidx.compose.ui.layout.Measurable (Compose UI, the renderer), as OrientedLayout
// names it: a child measured under packed constraints (ConstraintsHelper) into a Placeable. The
// intrinsic queries are those of Measurable's IntrinsicMeasurable, as IntrinsicSizeNode calls them.
package unnamed;

public interface MeasurableChild {
    Placeable measure(long constraints);

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
