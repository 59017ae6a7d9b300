/*
 * Keeps a shader holder sized to the last draw size and, on each call, copies colour, shader and
 * alpha onto the drawing paint. It writes a value only where the paint differs.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import kotlin.jvm.internal.Intrinsics;

public final class ShaderBrush extends ScrollCallback {
    public final Shader shader;
    public ShaderHolder matrix;
    /**
     * Last size used. It starts at the unspecified value so the first call takes the rebuild path.
     */
    public long size;

    public ShaderBrush(Shader shader) {
        this.shader = shader;
        // Unspecified size
        size = 0x7FC000007FC00000L;
    }

    @Override
    public final void onScroll(final float alpha, final long size, PaintWrapper p) {
        final Paint paint = (Paint) p.paint;
        // Rebuilds when there is no holder or the size differs. An unspecified size drops the
        // holder, so the paint's shader ends up null.
        if (matrix == null || !SizeUtils.areEqual(this.size, size)) {
            if (SizeUtils.isUnspecified(size)) {
                matrix = null;
                this.size = 0x7FC000007FC00000L;
            } else {
                if (matrix == null) {
                    final ShaderHolder shaderHolder = new ShaderHolder((byte) 5);
                    matrix = shaderHolder;
                }
                matrix.shader = shader;
                this.matrix = matrix;
                this.size = size;
            }

        }
        final long packedValue = PaintColors.DEFAULT.colorOf(paint);
        // Sets the paint's colour to this packed constant only when the current colour doesn't
        // match it.
        if (!ColorUtils.matches(packedValue, 0xFF00000000000000L)) {
            p.setColor(0xFF00000000000000L);
        }
        final boolean sameShader = Intrinsics.areEqual(
                (Shader) p.shader,
                matrix != null ? (Shader) matrix.shader : null);
        if (!sameShader) {
            final Shader shader = this.matrix != null ? (Shader) this.matrix.shader : null;
            p.setShader(shader);
        }
        // The paint stores alpha as 0 to 255, so it is scaled to 0 to 1 first. For example, 255
        // gives 1.0, which equals alpha 1.0, and nothing is written.
        if (paint.getAlpha() / 255.0f == alpha) {
            return;
        }
        p.setAlpha(alpha);
    }
}
