// Stands in for androidx.lifecycle.Lifecycle.State (AndroidX lifecycle), as SavedStateRestarter names
// it: the states in the library's order.
package unnamed;

public enum LifecycleState {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
