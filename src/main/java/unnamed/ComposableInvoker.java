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
        switch (this.kind) {
            case 0:
                {
                    Function3 contentHost = (Function3) this.first;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Here 1 is ORed in after interleaveBits, while the other branches OR 1 into
                    // flags before calling it. For flags 0 this branch passes interleaveBits(0) |
                    // 1 where the others pass interleaveBits(1).
                    contentHost.invoke(this.second, composer, DescriptorFactory.interleaveBits(this.flags) | 1);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    PrintViewModel viewModel = (PrintViewModel) this.first;
                    Function0 action = (Function0) this.second;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The captured view model and action are passed with the composer unchanged.
                    PrintUtilsKt.SignInButtons(viewModel, action, composer, DescriptorFactory.interleaveBits(this.flags | 1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    PrintViewModel viewModel = (PrintViewModel) this.first;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    PrinterSectionKt.printerSection(viewModel, composer, DescriptorFactory.interleaveBits(this.flags | 1));
                    return Unit.INSTANCE;
                }
            // Any kind other than 0, 1 or 2 takes this scaffold call.
            default:
                {
                    Style style = (Style) this.first;
                    Function2 content = (Function2) this.second;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    Layouts.scaffold(style, content, composer, DescriptorFactory.interleaveBits(this.flags | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
