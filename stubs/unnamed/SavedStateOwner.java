// Stands in for androidx.savedstate.SavedStateRegistryOwner (AndroidX savedstate), as
// SavedStateRestarter names it: the owner whose lifecycle the registry attaches to.
package unnamed;

public interface SavedStateOwner {
    Lifecycle getLifecycle();
}
