// Stands in for AndroidX window's WindowMetrics (androidx.window.layout), as WindowMetricsProvider and
// RendererFactory name it: a window's bounds and density, kept as given.
package unnamed;

import android.graphics.Rect;

public final class WindowInfo {
    public final Rect bounds;
    public final float density;

    public WindowInfo(Rect bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }
}
