// Stand-in for AndroidX navigation-event's NavigationEventDispatcherOwner, as NavigationEventFactory
// names it: the owner of a navigation-event dispatcher (kk1).
package unnamed;

public interface NavigationHost {
    kk1 getNavigationEventDispatcher();
}
