// Stand-in for androidx.compose.ui.graphics.Paint (Compose UI, the renderer), as ScrollCallback names
// it: Compose's AndroidPaint over an android Paint (paint), keeping the shader it was given (shader);
// the setters write the colour (packed sRGB, ARGB in the high 32 bits), shader and alpha (0 to 1)
// onto the android Paint, as ShaderBrush uses them. nativePaint is asFrameworkPaint (PrintUtil.nativePaintOf).
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public class PaintWrapper {
    public final Paint paint;
    public Shader shader;

    public PaintWrapper(Paint paint) {
        this.paint = paint;
    }

    public Paint getNativePaint() {
        return paint;
    }

    public void setColor(long color) {
        paint.setColor((int) (color >>> 32));
    }

    public void setShader(Shader shader) {
        this.shader = shader;
        paint.setShader(shader);
    }

    public void setAlpha(float alpha) {
        paint.setAlpha(Math.round(alpha * 255.0f));
    }
}
