// Stands in for Kotlin's empty map (kotlin.collections.EmptyMap, what emptyMap() gives) as
// SharedHelpers2.bundleToState names it: EmptyMaps.INSTANCE, a map with no entries.
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public final class EmptyMaps extends AbstractMap<Object, Object> {
    public static final EmptyMaps INSTANCE = new EmptyMaps();

    private EmptyMaps() {
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
