// Stands in for kotlin.collections' EmptyList as DefaultProvider names it: i is the real empty list.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class qg0 {
    public static final List i = CollectionsKt.emptyList();
}
