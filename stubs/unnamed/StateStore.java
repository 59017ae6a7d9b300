// Stands in for androidx.lifecycle.LifecycleRegistry (AndroidX lifecycle) under the name DispatchOwner
// gives it: the registry made for an owner, the LifecycleRegistry stand-in (states and observers
// kept, no events dispatched).
package unnamed;

public class StateStore extends LifecycleRegistry {
    public StateStore(StateStoreOwner owner) {
    }
}
