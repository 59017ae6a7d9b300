/*
 * Holds a lock, a callback map, a tag set and a volatile closed flag; closeOrThrow closes a
 * non-null resource, ignores null, and rethrows any Exception wrapped in
 * RuntimeException.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ResourceCloser {

    public final Object loader = new Object();

    public final LinkedHashMap callbacks = new LinkedHashMap<>();

    public final LinkedHashSet tags = new LinkedHashSet<>();

    public volatile boolean closed;

    public static void closeOrThrow(AutoCloseable autoCloseable) {
        if (autoCloseable != null) {
            try {
                autoCloseable.close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
