// Stands in for Compose UI graphics' Color.alpha and Color.copy(alpha = ...) (the renderer) under
// the name SharedHelpers2's scaleSpan gives them, over colours packed as packColorLong packs them:
// an sRGB colour (colour space id 0 in the low 6 bits) keeps its alpha byte in the top 8 bits,
// any other colour space keeps alpha in 10 bits above the id. withAlpha rounds the new alpha as
// packColorLong does.
package unnamed;

public final class ColorValues {
    public static float alpha(long color) {
        return android.graphics.Color.alpha(color);
    }

    public static long withAlpha(long color, float alpha) {
        if ((color & 0x3fL) == 0L) {
            long alpha8 = (int) (alpha * 255.0f + 0.5f) & 0xffL;
            return (color & 0x00ffffffffffffffL) | (alpha8 << 56);
        }
        long alpha10 = (long) (Math.max(0.0f, Math.min(1.0f, alpha)) * 1023.0f + 0.5f);
        return (color & ~(0x3ffL << 6)) | (alpha10 << 6);
    }
}
