/*
 * Callback that takes a PrintController and returns the unit value. Kind 0 hands the controller to
 * the owner's sortKey callback; any other kind ignores it apart from a null check and tells the
 * owner to publish its state.
 */
package unnamed;

public final class ViewEventHandler implements ValueCallback {
    public final byte kind;
    public final PrinterManager owner;

    public ViewEventHandler(PrinterManager owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        ir2 unit = ir2.a;
        PrinterManager owner = this.owner;
        PrintController view = (PrintController) obj;
        switch (kind) {
            case 0: {
                // getClass is called here only to throw when view is null, before the owner is
                // used.
                view.getClass();
                owner.sortKey.invoke(view);
                break;
            }
            default: {
                view.getClass();
                owner.publishState();
            }
        }
        return unit;
    }
}
