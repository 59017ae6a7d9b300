// Stands in for the Compose UI draw transform (DrawTransform) SwipeAnimation reaches through the draw
// context: translate is kept as the summed offset; nothing is drawn.
package unnamed;

public class DrawTransform {
    public float left;
    public float top;

    public void translate(float dx, float dy) {
        left += dx;
        top += dy;
    }
}
