// Stand-in for AndroidX navigation-event's NavigationEventDispatcherOwner, as NavigationEventFactory
// names it: the owner of a navigation-event dispatcher (NavigationEventDispatcher).
package unnamed;

public interface NavigationHost {
    NavigationEventDispatcher getNavigationEventDispatcher();
}
