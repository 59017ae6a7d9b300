// Stands in for kotlin.jvm.functions.Function2 under the name SwipeAnimation gives it, whose invoke
// it calls l: a go0 is a Function2, and invoke hands on to l.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface go0 extends Function2 {
    Object l(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return l(first, second);
    }
}
