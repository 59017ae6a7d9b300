// Stand-in for the composable lambda SwitchCallback hands a view's composition as its content (Compose
// UI's wrapper around the content it was given): it composes that content.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContentAction implements Function2 {
    public final LifecycleViewBinder binder;
    public final ViewScope owners;
    public final ModifierHolder content;
    public final byte kind;

    public ContentAction(LifecycleViewBinder binder, ViewScope owners, ModifierHolder content, byte kind) {
        this.binder = binder;
        this.owners = owners;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return content.invoke(composer, changed);
    }
}
