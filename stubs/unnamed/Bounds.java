// Stands in for androidx.compose.ui.geometry.Rect (Compose UI, the renderer): a rectangle by its
// edges, with its corners and size packed as Offset / Size longs (x or width in the high 32 bits,
// y or height in the low 32, as float bits). Zero is Rect.Zero; isEmpty and minDimension (the smaller
// of width and height) as SwipeAnimation reads them.
package unnamed;

public class Bounds {
    /** Rect.Zero, as AnchorBoundsNode reads it. */
    public static final Bounds Zero = new Bounds(0f, 0f, 0f, 0f);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    static long pack(float x, float y) {
        return SharedHelpers.packFloats(x, y);
    }

    /** The rectangle at offset with size, both packed. */
    public static Bounds of(long offset, long size) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (offset & 0xffffffffL));
        return new Bounds(x, y, x + Float.intBitsToFloat((int) (size >> 32)), y + Float.intBitsToFloat((int) (size & 0xffffffffL)));
    }

    public long topLeft() {
        return pack(left, top);
    }

    public long bottomRight() {
        return pack(right, bottom);
    }

    public long size() {
        return pack(right - left, bottom - top);
    }

    /** Whether the packed point lies inside: left and top edges in, right and bottom out. */
    public boolean contains(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (offset & 0xffffffffL));
        return x >= left && x < right && y >= top && y < bottom;
    }

    public boolean isEmpty() {
        return left >= right || top >= bottom;
    }

    public float minDimension() {
        return Math.min(Math.abs(right - left), Math.abs(bottom - top));
    }
}
