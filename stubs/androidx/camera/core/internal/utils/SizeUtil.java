// Stand-in for androidx.camera.core.internal.utils.SizeUtil (CameraX): size arithmetic.
package androidx.camera.core.internal.utils;

import android.util.Size;

public final class SizeUtil {
    public static int getArea(Size size) {
        return size.getWidth() * size.getHeight();
    }

    // A second name for getArea, as TemplateFontLoader calls it.
    public static int area(Size size) {
        return getArea(size);
    }
}
