// Stands in for the kotlin.collections array functions DefaultProvider calls under this name: i0 is
// toList, calling the real one (and joinToString, as SharedHelpers2 calls it, the real one). DEFAULT_BRUSH is the Compose shape ShapeBorderElement's borders
// are drawn in (see GraphicsShape).
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class ArrayUtil {
    public static final GraphicsShape DEFAULT_BRUSH = new GraphicsShape() {
    };

    public static List i0(Object[] array) {
        return ArraysKt.toList(array);
    }

    // joinToString as SharedHelpers2.formatBytes calls it: each byte through transform, joined by
    // separator (the real one, with no prefix, postfix or limit).
    public static String joinToString(byte[] array, String separator, UnaryFunction transform) {
        return ArraysKt.joinToString(array, separator, "", "", -1, "...", transform);
    }
}
