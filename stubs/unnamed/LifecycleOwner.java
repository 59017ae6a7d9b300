// Stands in for androidx.lifecycle.LifecycleOwner (AndroidX lifecycle) as SwitchCallback reaches it
// through a ViewScope: getRegistry is its lifecycle.
package unnamed;

public interface LifecycleOwner {
    LifecycleRegistry getRegistry();
}
