/*
 * Two-argument callback that uses its first argument as the composer. It draws either a frame for
 * mode 0 or a BadgeView for any other mode, using the stored scope and content. Both branches pass
 * the same interleaveBits(57) flags and return Unit.INSTANCE.
 * It is the restart block of both.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DualModeAction implements Function2 {
    public final byte mode;
    public final ComposeScope scope;
    public final ComposableLambda content;

    public DualModeAction(ComposeScope scope, ComposableLambda content, int value, byte mode) {
        this.mode = mode;
        this.scope = scope;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.mode) {
            case 0 -> {
                Widgets.frame(this.scope, this.content, composer, DescriptorFactory.interleaveBits(57));

                return Unit.INSTANCE;
            }

            default -> {
                PrintUtilsKt.BadgeView(this.scope, this.content, composer, DescriptorFactory.interleaveBits(57));
                return Unit.INSTANCE;
            }
        }
    }
}
