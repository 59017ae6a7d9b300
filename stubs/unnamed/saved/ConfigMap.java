// Stands in for Kotlin's map builder (kotlin.collections.builders.MapBuilder, what buildMap(capacity)
// fills) as SharedHelpers2.bundleToState names it: ConfigMap, sized to the expected entry count, put
// adding an entry and build giving the finished map (this same map). A different thing from
// camera2-pipe's frame-spec map unnamed.ConfigMap (ReadoutPieces.kt), hence its own package.
package unnamed.saved;

import java.util.LinkedHashMap;

public final class ConfigMap extends LinkedHashMap<String, Object> {
    public ConfigMap(int capacity) {
        super(Math.max(capacity, 1));
    }

    public ConfigMap build() {
        return this;
    }
}
