/*
 * Stands in for kotlin.collections.mapOf(vararg pairs) over ValuePair (kotlin.Pair): a map keeping
 * the pairs' order, a later pair replacing an earlier one with the same key.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapUtils {
    public static <K, V> Map<K, V> mapOf(ValuePair[] pairs) {
        LinkedHashMap<K, V> map = new LinkedHashMap<>();
        for (ValuePair pair : pairs) {
            map.put((K) pair.first, (V) pair.second);
        }
        return map;
    }
}
