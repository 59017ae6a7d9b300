package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A printer started or finished printing: the manager publishes its state again. */
public final class ManagerCallback implements Function1 {
    public final PrinterManager manager;
    public final byte kind;

    public ManagerCallback(PrinterManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object printer) {
        this.manager.publishState();
        return Unit.INSTANCE;
    }
}
