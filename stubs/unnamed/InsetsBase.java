// Stands in for androidx.core.view.WindowInsetsCompat.Impl (AndroidX core), as InsetsWrapper and
// InsetsAnimationCallback name it: the compat insets it belongs to and the platform insets it reads.
// insetsOf, insetsIgnoringVisibilityOf and cutout (getInsets, getInsetsIgnoringVisibility,
// getDisplayCutout) read the platform insets; the compat type masks (status bars 1, navigation bars
// 2, caption bar 4, IME 8, system gestures 16, mandatory system gestures 32, tappable element 64,
// display cutout 128) have the same bits as the platform's WindowInsets.Type masks.
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

public class InsetsBase {
    public final InsetsHolder host;
    public final WindowInsets platformInsets;

    public InsetsBase(InsetsHolder host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    public InsetsHolder inset(int left, int top, int right, int bottom) {
        return host;
    }

    public EdgeInsets insetsOf(int typeMask) {
        return EdgeInsets.toCompatInsets(platformInsets.getInsets(typeMask));
    }

    public EdgeInsets insetsIgnoringVisibilityOf(int typeMask) {
        return EdgeInsets.toCompatInsets(platformInsets.getInsetsIgnoringVisibility(typeMask));
    }

    public CutoutInfo cutout() {
        DisplayCutout cutout = platformInsets.getDisplayCutout();
        return cutout == null ? null : new CutoutInfo(cutout);
    }
}
