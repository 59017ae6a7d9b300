// Stands in for Compose UI's SemanticsConfiguration (the renderer) under the name SharedHelpers2's
// getOrNull gives it: the semantics values kept by their property key.
package unnamed;

import java.util.LinkedHashMap;

public final class KeyedStore {
    public final LinkedHashMap<StoreKey, Object> values = new LinkedHashMap<>();
}
