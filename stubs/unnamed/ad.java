// Stands in for the kotlin.collections array functions PrintJobCodec.buildSerialDescriptor calls under
// this name: i0 is toList, handing on to ArrayUtil.i0 (DefaultProvider's name for the same function).
package unnamed;

import java.util.List;

public final class ad {
    public static List i0(Object[] array) {
        return ArrayUtil.i0(array);
    }
}
