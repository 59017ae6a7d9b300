// Stand-in for a library piece one of TypedRunnable's teardown cases detaches (Compose UI's PopupLayout
// view): disposeComposition disposes it, windowManager is its window manager and
// getNavigationEventDispatcher its dispatcher.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

public class PopupLayout extends View {
    public WindowManager windowManager;
    public NavigationEventDispatcher navigationEventDispatcher;

    public PopupLayout(Context context) {
        super(context);
    }

    public void disposeComposition() {
    }

    public NavigationEventDispatcher getNavigationEventDispatcher() {
        return navigationEventDispatcher;
    }
}
