// Stand-in for AndroidX activity's OnBackPressedDispatcher: addCallback adds a back-press callback,
// kept in callbacks, as ActivityLifecycleUtils calls it; fallbackOnBackPressed is the runnable
// DispatchedInput runs (reached through Mirror) when no handler takes a completed back gesture.
package unnamed;

import java.util.ArrayList;

public class OnBackPressedDispatcher {
    public final ArrayList callbacks = new ArrayList();
    public Runnable fallbackOnBackPressed;

    public void addCallback(OnBackPressedCallback callback) {
        callbacks.add(callback);
    }
}
