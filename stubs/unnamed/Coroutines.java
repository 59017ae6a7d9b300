// Stands in for kotlinx.coroutines' coroutineScope under the name DragGestureHandler gives it:
// runScoped only hands on to the real CoroutineScopeKt.coroutineScope.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

public final class Coroutines {
    public static Object runScoped(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
