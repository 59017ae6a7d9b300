// Stands in for Compose foundation's BorderModifierNode (the renderer), the node ShapeBorderElement
// creates and updates: it keeps the border's width, the brush (a SolidColor, which the element
// calls shape) and the shape (BorderDefaults.DEFAULT_BRUSH, which the element calls brush). Nothing is
// drawn.
package unnamed;

public final class ShapeBorderNode extends BaseNode {
    public float width;
    public SolidColor shape;
    public GraphicsShape brush;

    public ShapeBorderNode(float width, SolidColor shape) {
        this.width = width;
        this.shape = shape;
        this.brush = BorderDefaults.DEFAULT_BRUSH;
    }
}
