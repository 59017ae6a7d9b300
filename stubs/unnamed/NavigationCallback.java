// Stand-in for AndroidX navigation-event's NavigationEventHandler, as NavigationEventFactory names it:
// a handler registered with a dispatcher (kk1.register); no members are called.
package unnamed;

public class NavigationCallback {
}
