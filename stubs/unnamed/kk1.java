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

    public void d() {
    }

    public void register(NavigationCallback callback) {
        registered.add(callback);
    }
}
