// Stand-in for androidx.collection's MutableIntObjectMap as InsetsAnimationCallback names it (the real
// class is final): hands get and put on to a real MutableIntObjectMap of the given capacity.
package unnamed;

import androidx.collection.MutableIntObjectMap;

public final class IntKeyedMap {
    public final MutableIntObjectMap<Object> map;

    public IntKeyedMap(int initialCapacity) {
        this.map = new MutableIntObjectMap<>(initialCapacity);
    }

    public Object get(int key) {
        return map.get(key);
    }

    public void put(int key, Object value) {
        map.set(key, value);
    }
}
