// Stands in for the Compose runtime's rememberComposableLambda
// (androidx.compose.runtime.internal.ComposableLambdaKt, served) under the name PrintUtil.printRow
// calls it by: composableLambda hands on to it, giving the remembered, tracked composable lambda for
// the key with the block as its body.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class RuntimeSupport {
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
