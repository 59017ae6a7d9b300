// Stand-in for kotlin.coroutines.intrinsics' COROUTINE_SUSPENDED marker under the name the first
// commit gives it: the real marker object.
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineState {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
