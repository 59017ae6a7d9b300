// Stands in for kotlin.collections' Map.getValue as PrintJobCodec.parseTemplates calls it under
// this name, key first: J hands on to the real MapsKt.getValue.
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class lf1 {
    public static <K, V> V J(K key, Map<K, ? extends V> map) {
        return MapsKt.getValue(map, key);
    }
}
