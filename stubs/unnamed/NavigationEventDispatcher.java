// Stand-in for a library piece one of TypedRunnable's teardown cases releases (AndroidX navigation-event's
// NavigationEventDispatcher): isDisposed marks it disposed, registry its registry, childDispatchers its
// children, inputs its inputs and handlers its handlers; register keeps a handler NavigationEventFactory
// hands it in registered.
package unnamed;

public class NavigationEventDispatcher {
    public boolean isDisposed;
    public NavigationEventProcessor registry;
    public MutableOrderedScatterSet childDispatchers = new MutableOrderedScatterSet();
    public MutableOrderedScatterSet inputs = new MutableOrderedScatterSet();
    public MutableOrderedScatterSet handlers = new MutableOrderedScatterSet();

    public final java.util.ArrayList registered = new java.util.ArrayList();
    // For DispatchedInput (NavigationEventInput): isEnabled whether the dispatcher is enabled, fallback
    // the holder of the fallback it runs when no handler takes a completed back gesture.
    public boolean isEnabled = true;
    public Mirror fallback;

    // The registry records the input's backward gesture (direction -1) and the handler it resolves
    // for it.
    public void dispatchOnStarted(DispatchedInput input, Object event) {
        NavigationEventProcessor state = this.registry;
        state.inProgressInput = input;
        state.inProgressDirection = -1;
        state.inProgressHandler = state.resolveEnabledHandler(-1);
    }

    public void d() {
    }

    public void register(NavigationEventHandler callback) {
        registered.add(callback);
    }
}
