// Stand-in for the library value mp1 wraps: androidx.compose.ui.geometry.Rect (Compose UI, the
// renderer), a Bounds whose edges CommonUtils also reads as a, b, c and d (left, top, right,
// bottom); f is topLeft and b is bottomRight, handed on to Bounds.
package unnamed;

public class y02 extends Bounds {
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
}
