// Stand-in for a library piece one of TypedRunnable's teardown cases detaches (a Compose UI popup layout view): f
// disposes it, m0 is its window manager and getNavigationEventDispatcher its dispatcher.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

public class qv1 extends View {
    public WindowManager m0;
    public kk1 navigationEventDispatcher;

    public qv1(Context context) {
        super(context);
    }

    public void f() {
    }

    public kk1 getNavigationEventDispatcher() {
        return navigationEventDispatcher;
    }
}
