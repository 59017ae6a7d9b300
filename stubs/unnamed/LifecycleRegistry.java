// Stands in for androidx.lifecycle.LifecycleRegistry (AndroidX lifecycle), the Lifecycle a
// LifecycleOwner gives, as SwitchCallback and LifecycleViewBinder use it: observers are added and
// removed; no events are dispatched.
package unnamed;

public class LifecycleRegistry extends Lifecycle implements ObserverRegistration {
    @Override
    public void unregister(Object observer) {
        observers.remove(observer);
    }
}
