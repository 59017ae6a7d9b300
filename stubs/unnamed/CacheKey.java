// Stands in for Compose UI text's TypefaceRequest, the key SwitchCallback's kind 1 caches under; no
// members are called.
package unnamed;

public class CacheKey {
}
