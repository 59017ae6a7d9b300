// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl under the name the first
// commit's files give it (a composable lambda made from a key, whether it is tracked, and its block):
// the real one, built from the same three, does the work.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;

public final class ModifierHolder implements Function2 {
    public final ComposableLambdaImpl lambda;

    public ModifierHolder(int key, boolean tracked, Object block) {
        this.lambda = new ComposableLambdaImpl(key, tracked, block);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return lambda.invoke((Composer) composer, ((Integer) changed).intValue());
    }
}
