// Stands in for Compose UI text's TypefaceResult as SwitchCallback's kind 1 reads it: isLoaded is
// whether it may be cached.
package unnamed;

public interface CacheValue {
    boolean isLoaded();
}
