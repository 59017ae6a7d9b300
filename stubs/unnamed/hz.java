// Stands in for kotlin.collections' collectionSizeOrDefault as PrintJobCodec.parseTemplates calls
// it under this name: L hands on to the real CollectionsKt.collectionSizeOrDefault.
package unnamed;

import kotlin.collections.CollectionsKt;

public final class hz {
    public static <T> int L(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
