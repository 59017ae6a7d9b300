// Stands in for the insets host of Compose UI's owner view (AndroidComposeView) as InsetsHandler
// names it: the insets watcher it keeps (null until one is set) and its insets listener. Called
// members only, plain bodies.
package unnamed;

public final class InsetsHost {
    public Object insetsWatcher;
    public Object insetsListener;

    public Object getInsetsWatcher() {
        return insetsWatcher;
    }

    public Object getInsetsListener() {
        return insetsListener;
    }
}
