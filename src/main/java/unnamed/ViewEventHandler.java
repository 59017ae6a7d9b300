/*
 * Callback that takes a PrintController and returns the unit value. Kind 0 has the owner look at
 * whether to scan again; any other kind ignores it apart from a null check and tells the
 * owner to publish its state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewEventHandler implements Function1 {
    public final byte kind;
    public final PrinterManager owner;

    public ViewEventHandler(PrinterManager owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        PrintController view = (PrintController) obj;
        switch (kind) {
            case 0: {
                // getClass is called here only to throw when view is null, before the owner is
                // used.
                view.getClass();
                owner.updateScan();
                break;
            }
            default: {
                view.getClass();
                owner.publishState();
            }
        }
        return Unit.INSTANCE;
    }
}
