// Stands in for the Compose runtime's rememberComposableLambda
// (androidx.compose.runtime.internal.ComposableLambdaKt, served) under the name PrintUtil.printRow
// calls it by: composableLambda hands on to it, giving the remembered, tracked composable lambda for
// the key with the block as its body. updateContext and restoreContext are kotlinx.coroutines'
// updateThreadContext and restoreThreadContext (kotlinx.coroutines.internal.ThreadContextKt, served),
// which PrintUtil's runInContextUndispatched switches the thread context through; they hand on.
// EMPTY_HISTORY_CONTENT is the content historyScreen's placeholder shows with no prints,
// which no file defines: it shows nothing.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class RuntimeSupport {
    public static final Function2 EMPTY_HISTORY_CONTENT = (Function2) (composer, changed) -> Unit.INSTANCE;

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    public static Object updateContext(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void restoreContext(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }
}
