// Stands in for the Compose UI node invalidation first-commit files call as
// LayoutInvalidator.invalidateMeasurement (androidx.compose.ui.node, the renderer): it asks a
// modifier node to be measured again. The stand-in tree does no measuring, so there is nothing to
// ask.
package unnamed;

public final class LayoutInvalidator {
    public static void invalidateMeasurement(BaseNode node) {
    }

    public static void invalidateMeasurement(TextLayoutState node) {
    }
}
