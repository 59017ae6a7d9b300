// Stands in for Compose UI's AndroidComposeView (a HostView) as LifecycleViewBinder names it: the
// view itself, the composition it keeps, and setOnReadyForComposition (setOnViewTreeOwnersAvailable),
// which calls back at once when the view-tree owners are known and keeps the callback while the view
// is not attached.
package unnamed;

import android.content.Context;
import android.view.View;
import kotlin.jvm.functions.Function1;

public class ViewHost extends HostView {
    public CompositionHolder composition;
    public ViewScope viewTreeOwners;
    public Function1 onReadyForComposition;

    public ViewHost(Context context) {
        super(context);
    }

    public View getView() {
        return this;
    }

    public void setOnReadyForComposition(Function1 callback) {
        ViewScope owners = viewTreeOwners;
        if (owners != null) {
            callback.invoke(owners);
        }
        if (!isAttachedToWindow()) {
            onReadyForComposition = callback;
        }
    }
}
