// Stands in for Compose UI's AndroidComposeView (the renderer) as ExecutorAdapter names it: a View
// that may have an out-of-frame executor, which runs a task given to it, and the media scope it keeps
// (_uiMediaScope), whose getter InsetsAnimationCallback calls and does not use.
package unnamed;

import android.content.Context;
import android.view.View;
import kotlin.jvm.functions.Function0;

public class HostView extends View {
    public Object _uiMediaScope;

    public HostView(Context context) {
        super(context);
    }

    public HostView getOutOfFrameExecutor() {
        return null;
    }

    public Object get_uiMediaScope$androidx_compose_ui_ui() {
        return _uiMediaScope;
    }

    public void runOutOfFrame(Function0 task) {
        task.invoke();
    }
}
