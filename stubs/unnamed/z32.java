// Stands in for androidx.compose.ui.geometry.RoundRect (Compose UI, the renderer) under the name
// PrintJobCodec gives it: a GeometryRoundRect whose four corner radii are also read as e, f, g and h
// (top left, top right, bottom right, bottom left). Called members only.
package unnamed;

public class z32 extends GeometryRoundRect {
    public final long e;
    public final long f;
    public final long g;
    public final long h;

    public z32(float left, float top, float right, float bottom, long e, long f, long g, long h) {
        super(left, top, right, bottom, e, f, g, h);
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
