// Stands in for AndroidX core's ViewCompat.setOnApplyWindowInsetsListener as SwitchCallback's kind 4
// calls it (install): the listener kept for each view, null removing it.
package unnamed;

import android.view.View;
import java.util.WeakHashMap;

public final class InsetsHelper {
    public static final WeakHashMap applyListeners = new WeakHashMap();

    public static void install(View view, InsetsListener listener) {
        if (listener == null) {
            applyListeners.remove(view);
        } else {
            applyListeners.put(view, listener);
        }
    }
}
