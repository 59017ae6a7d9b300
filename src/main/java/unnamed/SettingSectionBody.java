/*
 * Two section bodies that read and set one PrintViewModel setting: case 0 is the "Sign as" name
 * guest prints are signed with, case 1 the text size ("Size:").
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Any kind other than 0 shows the size dropdown, so 0 is the only kind tested.
 */
public final class SettingSectionBody implements Function2 {
    public final PrintViewModel viewModel;
    public final byte kind;

    public SettingSectionBody(PrintViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changed = ((Integer) arg2).intValue();
        // When the flags say nothing changed and the composer is skipping, skipToGroupEnd keeps
        // the earlier output instead of drawing again.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            PrintViewModel vm = this.viewModel;
            if (this.kind == 0) {
                // The field shows getGuestName's value, and each edit goes straight to
                // setGuestName.
                Widgets.textField(vm.getGuestName(), (Function1) (name -> { vm.setGuestName((String) name); return Unit.INSTANCE; }), null, "Or leave it out", true, null, null, composer, 0, 0);
            } else {
                List options = new ArrayList();
                // Builds one key and label pair per TextSize, in the enum's declared order.
                for (TextSize size : TextSize.getEntries()) {
                    options.add(new Pair(size.getKey(), size.getLabel()));
                }
                // The dropdown marks currentFontSize's key as chosen and hands the picked key
                // string to setTextSizeName.
                Widgets.dropdown("Size", vm.currentFontSize().getKey(), options, null, (Function1) (key -> { vm.setTextSizeName((String) key); return Unit.INSTANCE; }), composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
