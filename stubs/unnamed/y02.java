// Stand-in for the library value RectangleOutline wraps: androidx.compose.ui.geometry.Rect (Compose UI, the
// renderer), a Bounds whose edges CommonUtils and SwipeAnimation also read as a, b, c and d (left,
// top, right, bottom); f is topLeft and b is bottomRight, handed on to Bounds; h is isEmpty and d is
// minDimension (the smaller of width and height), as SwipeAnimation reads them.
package unnamed;

public class y02 extends Bounds {
    /** Rect.Zero, as AnchorBoundsNode reads it. */
    public static final y02 e = new y02(0f, 0f, 0f, 0f);

    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public y02(float a, float b, float c, float d) {
        super(a, b, c, d);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public final long f() {
        return topLeft();
    }

    public final long b() {
        return bottomRight();
    }

    public boolean h() {
        return a >= c || b >= d;
    }

    public float d() {
        return Math.min(Math.abs(c - a), Math.abs(d - b));
    }
}
