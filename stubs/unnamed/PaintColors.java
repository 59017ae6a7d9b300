// Stands in for Compose UI's colour read of an android Paint (AndroidPaint's getNativeColor through
// ColorKt.Color(int), the renderer), as ShaderBrush names it: the paint's ARGB colour packed as an
// sRGB Compose colour, ARGB in the high 32 bits.
package unnamed;

import android.graphics.Paint;

public final class PaintColors {
    public static final PaintColors DEFAULT = new PaintColors();

    public long colorOf(Paint paint) {
        return (long) paint.getColor() << 32;
    }
}
