// Stands in for the Compose UI drag step that CurveRenderer hands a pointer's position to (the
// renderer). Plain body: nothing is drawn or moved here.
package unnamed;

public final class CurveDrawer {
    public static void draw(PointerInputModifier shape, float stroke, OrderPredicate paint, double startX, double startY, ValueCallback transform, float value) {
    }
}
