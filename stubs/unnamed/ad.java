// Stands in for the kotlin.collections array functions PrintJobCodec.buildSerialDescriptor calls under
// this name: i0 is toList, handing on to the real ArraysKt.toList.
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class ad {
    public static List i0(Object[] array) {
        return ArraysKt.toList(array);
    }
}
