// Stand-in for the library runnable SwitchCallback posts to the view's thread when it is called from
// another looper: it does the registration SwitchCallback would have done at once, keeping the
// lifecycle in the binder and adding the binder as its observer.
package unnamed;

public final class ListenerRunnable implements Runnable {
    public final LifecycleViewBinder binder;
    public final LifecycleRegistry registry;
    public final byte kind;

    public ListenerRunnable(LifecycleViewBinder binder, LifecycleRegistry registry, byte kind) {
        this.binder = binder;
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public void run() {
        binder.listener = registry;
        registry.addObserver(binder);
    }
}
