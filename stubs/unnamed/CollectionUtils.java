// Stands in for kotlin.collections' collectionSizeOrDefault as DefaultProvider calls it: a
// collection's size, or the default for any other iterable.
package unnamed;

import java.util.Collection;

public final class CollectionUtils {
    public static int L(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
