// Stands in for kotlin.collections' collectionSizeOrDefault as the template field dropdowns call it
// under this name (hz is the same function under PrintJobCodec's name): sizeOrDefault hands on to the
// real CollectionsKt.collectionSizeOrDefault.
package unnamed;

import kotlin.collections.CollectionsKt;

public final class CollectionSizes {
    public static <T> int sizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
