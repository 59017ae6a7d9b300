// Stand-in for the AndroidX navigation-event handler NavigationEventFactory makes for a host, bound
// through a HostRef; no members are called.
package unnamed;

public class NavigationHandler {
    public final HostRef ref;

    public NavigationHandler(HostRef ref) {
        this.ref = ref;
    }
}
