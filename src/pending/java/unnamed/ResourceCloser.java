/*
 * Holds a loader, a callback map, a tag set and a volatile closed flag; closeOrThrow passes a
 * non-null resource to Strings.j, ignores null, and rethrows any Exception wrapped in
 * RuntimeException.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ResourceCloser {

    public final TemplateFontLoader loader = new TemplateFontLoader((byte) 9);

    public final LinkedHashMap callbacks = new LinkedHashMap<>();

    public final LinkedHashSet tags = new LinkedHashSet<>();

    public volatile boolean closed;

    public static void closeOrThrow(AutoCloseable autoCloseable) {
        if (autoCloseable != null) {
            try {
                Strings.j(autoCloseable);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
