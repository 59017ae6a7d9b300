/*
 * Two-argument callback that uses its first argument as the composer. It draws either a frame for
 * mode 0 or a BadgeView for any other mode, using the stored scope and holder. Both branches pass
 * the same interleaveBits(57) flags and return VoidResult.INSTANCE.
 * It is the restart block of both.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class DualModeAction implements Callable2 {
    public final byte mode;
    public final ComposeScope scope;
    public final ModifierHolder settings;

    public DualModeAction(ComposeScope scope, ModifierHolder whole, int value, byte mode) {
        this.mode = mode;
        this.scope = scope;
        this.settings = whole;
    }

    @Override
    public final Object invoke(Object value, Object settings) {
        byte mode = this.mode;
        VoidResult result = VoidResult.INSTANCE;
        ModifierHolder holder = this.settings;
        ComposeScope theme = this.scope;
        Composer composer = (Composer) value;
        switch (mode) {
            case 0 -> {
                Widgets.frame(theme, holder, composer, DescriptorFactory.interleaveBits(57));

                return result;
            }

            default -> {
                PrintUtilsKt.BadgeView(theme, holder, composer, DescriptorFactory.interleaveBits(57));
                return result;
            }
        }
    }
}
