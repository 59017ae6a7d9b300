// Stands in for androidx.lifecycle.Lifecycle.Event (AndroidX lifecycle), as LifecycleEventMapping
// names it: the constants in the library's order.
package unnamed;

public enum LifecycleEvent {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
}
