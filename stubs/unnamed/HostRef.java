// Stand-in for the AndroidX navigation-event piece NavigationEventFactory binds to its host: the host
// and the kind it was made with; no members are called.
package unnamed;

public class HostRef {
    public final NavigationHost host;
    public final byte kind;

    public HostRef(NavigationHost host, byte kind) {
        this.host = host;
        this.kind = kind;
    }
}
