// Stands in for Compose foundation's InsetsListener (the listener a WindowInsetsHolder installs on its
// view), as SwitchCallback's kind 4 resets it: whether it is dispatching, how many dispatches are
// running, and the insets it last kept. On attach it asks the view for its insets again.
package unnamed;

import android.view.View;

public class InsetsListener implements View.OnAttachStateChangeListener {
    public final WindowInsetsHolder holder;
    public boolean isDispatching;
    public int dispatchCount;
    public InsetsHolder lastInsets;

    public InsetsListener(WindowInsetsHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        view.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
