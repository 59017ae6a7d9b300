// Stands in for androidx.core.view.WindowInsetsCompat.Impl (AndroidX core), as InsetsWrapper names
// it: the compat insets it belongs to and the platform insets it reads.
package unnamed;

import android.view.WindowInsets;

public abstract class InsetsBase {
    public final InsetsCompat host;
    public final WindowInsets platformInsets;

    public InsetsBase(InsetsCompat host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    public InsetsCompat inset(int left, int top, int right, int bottom) {
        return host;
    }
}
