// Stands in for androidx.lifecycle.LifecycleOwner (AndroidX lifecycle) under the name DispatchOwner
// (the library's ProcessLifecycleOwner) gives it: getStateStore is its lifecycle, which the
// LifecycleOwner stand-in's callers read as getRegistry.
package unnamed;

public interface StateStoreOwner extends LifecycleOwner {
    StateStore getStateStore();

    @Override
    default LifecycleRegistry getRegistry() {
        return getStateStore();
    }
}
