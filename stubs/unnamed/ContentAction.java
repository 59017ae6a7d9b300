// Stand-in for the composable lambda SwitchCallback hands a view's composition as its content (Compose
// UI's wrapper around the content it was given): it composes that content.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;

public final class ContentAction implements Function2 {
    public final LifecycleViewBinder binder;
    public final ViewScope owners;
    public final ComposableLambda content;
    public final byte kind;

    public ContentAction(LifecycleViewBinder binder, ViewScope owners, ComposableLambda content, byte kind) {
        this.binder = binder;
        this.owners = owners;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return content.invoke((Composer) composer, (Integer) changed);
    }
}
