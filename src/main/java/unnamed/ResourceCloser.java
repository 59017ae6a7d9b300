/*
 * Holds a lock, a map of closeables by key, a set of closeables and a volatile cleared flag (as
 * AndroidX lifecycle's ViewModelImpl); closeWithRuntimeException closes a non-null resource,
 * ignores null, and rethrows any Exception wrapped in RuntimeException.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ResourceCloser {

    public final Object lock = new Object();

    public final LinkedHashMap keyToCloseables = new LinkedHashMap<>();

    public final LinkedHashSet closeables = new LinkedHashSet<>();

    public volatile boolean isCleared;

    public static void closeWithRuntimeException(AutoCloseable autoCloseable) {
        if (autoCloseable != null) {
            try {
                autoCloseable.close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
