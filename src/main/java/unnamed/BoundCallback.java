package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A printer's log line, written to the manager's log under the printer's name. */
public final class BoundCallback implements Function1 {
    public final PrinterManager manager;
    public final PrintController printer;
    public final byte kind;

    public BoundCallback(PrinterManager manager, PrintController printer, byte kind) {
        this.manager = manager;
        this.printer = printer;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object message) {
        this.manager.appendLog(this.printer.name + ": " + message);
        return Unit.INSTANCE;
    }
}
