// Stands in for kotlin.collections' firstOrNull as ChoiceFieldDropdown calls it under this name:
// firstOrNull hands on to the real CollectionsKt.firstOrNull.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListHelpers {
    public static Object firstOrNull(List<?> list) {
        return CollectionsKt.firstOrNull(list);
    }
}
