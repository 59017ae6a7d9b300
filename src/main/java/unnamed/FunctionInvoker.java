/*
 * Adapts an ActionCard call into a two-argument function. The first argument is the Composer and
 * the second is ignored; the stored flags, with bit 0 forced on, pass through
 * DescriptorFactory.interleaveBits before the call.
 * It is PrintUtilsKt.ActionCard's restart block.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FunctionInvoker implements Function2 {
    public final byte flags;
    public final Modifier modifier;
    public final boolean showDelay;
    public final Action action;

    public FunctionInvoker(Modifier modifier, Action action, boolean showDelay, int flags) {
        this.modifier = modifier;
        this.action = action;
        this.showDelay = showDelay;
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = DescriptorFactory.interleaveBits(this.flags | 1);
        PrintUtilsKt.ActionCard(this.modifier, this.action, this.showDelay, composer, changed);
        return Unit.INSTANCE;
    }
}
