/*
 * Receives each emitted value for a PrintViewModel and writes it into the part of the model chosen
 * by the kind byte fixed at construction. Three kinds replace a single observable value on the
 * owner, while kind 2 pushes a boolean through the owner's PrinterManager into every controller it
 * holds. Every branch returns Unit.INSTANCE and never touches the continuation.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FieldSetter implements FlowCollector {

    public final PrintViewModel owner;
    /**
     * Values 0, 1 and 2 select printer status, recent items and the simulated flag; any other
     * value falls to the sessions branch.
     */
    public final byte kind;

    public FieldSetter(PrintViewModel owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    // kind selects which value of the owner receives the emitted item
    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (kind) {
            case 0: {
                owner.getPrinterStatus().setValue((ManagerState) value);
                return Unit.INSTANCE;
            }
            case 1: {
                owner.getRecentHubs().setValue((List) value);
                return Unit.INSTANCE;
            }
            case 2: {
                // The emitted value must be a Boolean; a null or another type fails when unboxed
                // here.
                boolean newValue = ((Boolean) value).booleanValue();
                PrinterManager manager = owner.getPrinterManager();
                // The flag is stored on the manager and also on each controller below, so both
                // sides hold the same setting.
                manager.simulated = newValue;
                Collection printers = manager.printers.values();
                PrintController activePrinter = manager.activePrinter;
                // The list holds the active printer first when there is one, together with every
                // controller in the printers map.
                List controllers = CollectionsKt.plus(
                        activePrinter != null ? CollectionsKt.listOf(activePrinter) : CollectionsKt.emptyList(), printers);
                Iterator iterator = controllers.iterator();
                while (iterator.hasNext()) {
                    PrintController controller = (PrintController) iterator.next();
                    controller.autoDensity = newValue;
                    // Each controller publishes its state right after its own autoDensity change,
                    // so observers see the new value one controller at a time.
                    controller.publishState();
                }
                return Unit.INSTANCE;
            }
            default: {
                owner.getSessions().setValue((List) value);
                return Unit.INSTANCE;
            }
        }
    }

}
