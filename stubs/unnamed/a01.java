// Stands in for kotlin.coroutines.intrinsics' Continuation.intercepted() under the name CommonUtils'
// awaitFuture gives it: y hands on to IntrinsicsKt.intercepted.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class a01 {
    public static Continuation y(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
