/*
 * Stands in for kotlin.collections.listOf(vararg elements) under the name the first commit gives it
 * (PixelGrid's glyph rows): the real function does the work.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class PrintUtilKt {
    public static <T> List<T> asListOrEmpty(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
