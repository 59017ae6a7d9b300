// Stand-in for AndroidX navigation-event's NavigationEventHandler: NavigationEventFactory registers one
// with a dispatcher (NavigationEventDispatcher.register), and one of TypedRunnable's teardown cases
// removes it: dispatcher is its dispatcher, onRemoved tells it it was removed.
package unnamed;

public class NavigationEventHandler {
    public Object dispatcher;

    public void onRemoved() {
    }
}
