// Stand-in for a library piece one of TypedRunnable's teardown cases releases (AndroidX navigation-event's
// dispatcher): b marks it disposed, d its registry, e its children, f its inputs and g its handlers;
// register keeps a handler NavigationEventFactory hands it in registered.
package unnamed;

public class kk1 {
    public boolean b;
    public rk1 d;
    public fj1 e = new fj1();
    public fj1 f = new fj1();
    public fj1 g = new fj1();

    public final java.util.ArrayList registered = new java.util.ArrayList();
    // For DispatchedInput (NavigationEventInput): c whether the dispatcher is enabled, a the holder
    // of the fallback it runs when no handler takes a completed back gesture.
    public boolean c = true;
    public Mirror a;

    // dispatchOnStarted: the registry d records the input's backward gesture (direction -1) and the
    // handler it resolves for it.
    public void e(DispatchedInput input, Object event) {
        rk1 state = this.d;
        state.h = input;
        state.g = -1;
        state.f = state.c(-1);
    }

    public void d() {
    }

    public void register(NavigationCallback callback) {
        registered.add(callback);
    }
}
