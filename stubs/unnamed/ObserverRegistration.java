// Stands in for androidx.lifecycle.Lifecycle as LifecycleViewBinder keeps it (the lifecycle it added
// itself to): unregister is removeObserver.
package unnamed;

public interface ObserverRegistration {
    void unregister(Object observer);
}
