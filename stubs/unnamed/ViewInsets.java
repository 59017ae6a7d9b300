// Stands in for AndroidX core's ViewCompat.setOnApplyWindowInsetsListener as SwitchCallback's kind 4
// and InsetsAnimationCallback call it (setApplyListener): the listener kept for each view, null
// removing it.
package unnamed;

import android.view.View;
import java.util.WeakHashMap;

public final class ViewInsets {
    public static final WeakHashMap applyListeners = new WeakHashMap();

    public static void setApplyListener(View view, Object listener) {
        if (listener == null) {
            applyListeners.remove(view);
        } else {
            applyListeners.put(view, listener);
        }
    }
}
