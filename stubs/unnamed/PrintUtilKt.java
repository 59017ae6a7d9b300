/*
 * Stands in for kotlin.collections.listOf(vararg elements) under the name the first commit gives it
 * (PixelGrid's glyph rows): the real function does the work. DEFAULT_CONFIG stands in for the empty
 * composable content Compose UI's wrapped composition starts with (LifecycleViewBinder's pending).
 * addSuppressedException is kotlin's Throwable.addSuppressed (SharedHelpers2.wrapUndelivered), the
 * real one doing the work.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class PrintUtilKt {
    public static final ComposableLambda DEFAULT_CONFIG = ComposableLambdaKt.composableLambdaInstance(-1, false, (Function2) (composer, changed) -> Unit.INSTANCE);

    public static void addSuppressedException(Throwable target, Throwable exception) {
        kotlin.ExceptionsKt.addSuppressed(target, exception);
    }

    public static <T> List<T> asListOrEmpty(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
