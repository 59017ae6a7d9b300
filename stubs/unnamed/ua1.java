// Stand-in for AndroidX activity's OnBackPressedDispatcher, as ActivityLifecycleUtils names it: d
// adds a back-press callback, kept in callbacks.
package unnamed;

import java.util.ArrayList;

public class ua1 {
    public final ArrayList callbacks = new ArrayList();

    public void d(ea1 callback) {
        callbacks.add(callback);
    }
}
