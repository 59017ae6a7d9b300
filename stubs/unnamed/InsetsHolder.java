// Stands in for androidx.core.view.WindowInsetsCompat (AndroidX core), as InsetsWrapper and
// InsetsAnimationCallback name it (InsetsWrapper's header comment still calls it InsetsCompat): a
// wrapper of the platform WindowInsets and the Impl (InsetsBase) that reads them. It implements
// WindowInsetsCompat, the same class as InsetsHandler names it: isVisible asks the platform insets.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsHolder implements WindowInsetsCompat {
    public final WindowInsets platformInsets;
    public final InsetsBase impl;

    public InsetsHolder(WindowInsets platformInsets) {
        this.platformInsets = platformInsets;
        this.impl = new InsetsBase(this, platformInsets);
    }

    public static InsetsHolder fromPlatform(View view, WindowInsets insets) {
        return new InsetsHolder(insets);
    }

    @Override
    public boolean isVisible(int typeMask) {
        return platformInsets.isVisible(typeMask);
    }
}
