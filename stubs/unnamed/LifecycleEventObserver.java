// Stands in for androidx.lifecycle.LifecycleEventObserver (AndroidX lifecycle), as LifecycleViewBinder
// implements it.
package unnamed;

public interface LifecycleEventObserver {
    void onStateChanged(LifecycleOwner source, LifecycleEvent event);
}
