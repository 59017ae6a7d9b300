// Stands in for Compose UI's ViewTreeOwners (the owners an AndroidComposeView finds in its view tree),
// as SwitchCallback reads them: the view and its lifecycle owner.
package unnamed;

import android.view.View;

public class ViewScope {
    public final View view;
    public final LifecycleOwner lifecycleOwner;

    public ViewScope(View view, LifecycleOwner lifecycleOwner) {
        this.view = view;
        this.lifecycleOwner = lifecycleOwner;
    }

    public LifecycleOwner getLifecycle() {
        return lifecycleOwner;
    }
}
