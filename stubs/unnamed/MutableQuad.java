// Stands in for androidx.compose.ui.geometry.MutableRect (Compose UI, the renderer) under the name
// SharedHelpers' freeze gives it: a rectangle whose left, top, right and bottom edges can be
// changed.
package unnamed;

public final class MutableQuad {
    public float left;
    public float top;
    public float right;
    public float bottom;

    public MutableQuad(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
