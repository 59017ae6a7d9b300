/*
 * Binds a BaseSource to a map; the getClass calls make a null argument throw at construction.
 */
package unnamed;

import java.util.Map;

public final class KeyedSource implements DataSource {
    public final BaseSource delegate;
    public final Map map;

    public KeyedSource(BaseSource baseSource, Map map) {
        baseSource.getClass();
        map.getClass();
        this.delegate = baseSource;
        this.map = map;
    }
}
