// Stands in for Compose UI's SemanticsConfiguration (the renderer) under the name SharedHelpers2's
// getOrNull gives it: the semantics values kept by their property key. props is the same map under
// SemanticsConfiguration's own name, as PrintUtil.addPageActions reads it.
package unnamed;

import java.util.LinkedHashMap;

public final class KeyedStore {
    public final LinkedHashMap<StoreKey, Object> values = new LinkedHashMap<>();
    public final LinkedHashMap<StoreKey, Object> props = values;
}
