// Stands in for AndroidX core's DisplayCutoutCompat as InsetsAnimationCallback names it: the platform
// DisplayCutout it wraps (cutout) and its safe insets as compat insets (safeInsets).
package unnamed;

import android.view.DisplayCutout;

public final class CutoutInfo {
    public final DisplayCutout cutout;

    public CutoutInfo(DisplayCutout cutout) {
        this.cutout = cutout;
    }

    public EdgeInsets safeInsets() {
        return EdgeInsets.of(cutout.getSafeInsetLeft(), cutout.getSafeInsetTop(), cutout.getSafeInsetRight(), cutout.getSafeInsetBottom());
    }
}
