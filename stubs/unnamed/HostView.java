// Stands in for Compose UI's AndroidComposeView (the renderer) as ExecutorAdapter names it: a View
// that may have an out-of-frame executor, which runs a task given to it.
package unnamed;

import android.content.Context;
import android.view.View;
import kotlin.jvm.functions.Function0;

public class HostView extends View {
    public HostView(Context context) {
        super(context);
    }

    public HostView getOutOfFrameExecutor() {
        return null;
    }

    public void runOutOfFrame(Function0 task) {
        task.invoke();
    }
}
