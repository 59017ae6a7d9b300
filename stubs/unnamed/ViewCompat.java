// Stands in for AndroidX core's ViewCompat.setWindowInsetsAnimationCallback as SwitchCallback's kind 4
// and InsetsAnimationCallback call it (setListener): the callback kept for each view, null removing it.
package unnamed;

import android.view.View;
import java.util.WeakHashMap;

public final class ViewCompat {
    public static final WeakHashMap animationCallbacks = new WeakHashMap();

    public static void setListener(View view, Object listener) {
        if (listener == null) {
            animationCallbacks.remove(view);
        } else {
            animationCallbacks.put(view, listener);
        }
    }
}
