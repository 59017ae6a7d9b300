// Stands in for the kotlin.collections array functions DefaultProvider calls under this name: i0 is
// toList, calling the real one.
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class ArrayUtil {
    public static List i0(Object[] array) {
        return ArraysKt.toList(array);
    }
}
