/*
 * Re-runs one of four composable calls with arguments captured at construction, as a Function2
 * that receives a Composer and an Integer. The kind byte chooses the call, first and second are
 * cast to that call's parameter types, and flags supplies the changed value passed on. The Integer
 * argument itself is only null-checked and its value never used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableInvoker implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final int flags;

    public ComposableInvoker(byte kind, int flags, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    Function3 contentHost = (Function3) first;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Here 1 is ORed in after interleaveBits, while the other branches OR 1 into
                    // flags before calling it. For flags 0 this branch passes interleaveBits(0) |
                    // 1 where the others pass interleaveBits(1).
                    contentHost.invoke(second, composer, DescriptorFactory.interleaveBits(flags) | 1);
                    return unit;
                }
            case 1:
                {
                    PrintViewModel viewModel = (PrintViewModel) first;
                    Function0 action = (Function0) second;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The captured view model and action are passed with the composer unchanged.
                    PrintUtilsKt.SignInButtons(viewModel, action, composer, DescriptorFactory.interleaveBits(flags | 1));
                    return unit;
                }
            case 2:
                {
                    PrintViewModel viewModel = (PrintViewModel) first;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    PrinterSectionKt.printerSection(viewModel, composer, DescriptorFactory.interleaveBits(flags | 1));
                    return unit;
                }
            // Any kind other than 0, 1 or 2 takes this scaffold call.
            default:
                {
                    Style style = (Style) first;
                    Function2 content = (Function2) second;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    Layouts.scaffold(style, content, composer, DescriptorFactory.interleaveBits(flags | 1));
                    return unit;
                }
        }
    }
}
