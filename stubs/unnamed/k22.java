// Stands in for the Compose UI draw transform (DrawTransform) SwipeAnimation reaches through the draw
// context: J is translate, kept as the summed offset; nothing is drawn.
package unnamed;

public class k22 {
    public float left;
    public float top;

    public void J(float dx, float dy) {
        left += dx;
        top += dy;
    }
}
