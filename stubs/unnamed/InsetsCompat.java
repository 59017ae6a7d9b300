// Stands in for androidx.core.view.WindowInsetsCompat (AndroidX core), as InsetsWrapper names it: a
// wrapper of the platform WindowInsets.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsCompat {
    public final WindowInsets platformInsets;

    public InsetsCompat(WindowInsets platformInsets) {
        this.platformInsets = platformInsets;
    }

    public static InsetsCompat fromPlatform(View view, WindowInsets insets) {
        return new InsetsCompat(insets);
    }
}
