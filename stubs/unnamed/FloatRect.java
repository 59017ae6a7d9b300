// Stands in for androidx.compose.ui.geometry.Rect (Compose UI, the renderer) under the name
// SharedHelpers2's unpackRect gives it: a Bounds by its left, top, right and bottom edges.
package unnamed;

public class FloatRect extends Bounds {
    public FloatRect(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
