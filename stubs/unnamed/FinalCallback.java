// Stands in for Compose UI text's TypefaceRequestCache as SwitchCallback's kind 1 reads it (and the
// holder InvalidationUtils reads as layoutDelegate.positionedCallbacks): target is its lock and cache
// its result cache.
package unnamed;

public class FinalCallback {
    public Object target;
    public Object cache;
}
