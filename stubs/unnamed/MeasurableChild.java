// Stands in for androidx.compose.ui.layout.Measurable (Compose UI, the renderer), as OrientedLayout
// names it: a child measured under packed constraints (ConstraintsHelper) into a Placeable.
package unnamed;

public interface MeasurableChild {
    Placeable measure(long constraints);
}
