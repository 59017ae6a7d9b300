// Stands in for androidx.compose.ui.graphics.drawscope.DrawScope as SwipeAnimation names it, on the
// DrawingScope stand-in: n0 is drawPath's $default form with a brush (path, brush, alpha, style, and
// the mask of arguments left out), h0 the draw context whose transform (n) translates, q records a
// graphics layer of the given packed size from a block. Nothing is drawn or recorded: no drawing here.
package unnamed;

public class ne0 extends DrawingScope {
    public final DrawContext context = new DrawContext();

    public ne0(long size) {
        super(size);
    }

    public static void n0(ne0 scope, PathWrapper path, pd2 brush, float alpha, Object style, int defaults) {
    }

    public DrawContext h0() {
        return context;
    }

    public void q(sr0 layer, long size, qk block) {
    }

    // The draw context (DrawDrawContext) h0 gives: n is its transform.
    public static final class DrawContext {
        public final k22 n = new k22();
    }
}
