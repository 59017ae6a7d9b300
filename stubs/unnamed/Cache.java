// Stands in for Compose UI text's LruCache as SwitchCallback's kind 1 changes it: put stores a value
// under a key and remove drops the key, each giving the value it replaced or removed. No size limit.
package unnamed;

import java.util.LinkedHashMap;

public class Cache {
    public final LinkedHashMap map = new LinkedHashMap();

    public Object put(Object key, Object value) {
        return map.put(key, value);
    }

    public Object remove(Object key) {
        return map.remove(key);
    }
}
