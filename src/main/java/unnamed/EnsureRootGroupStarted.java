/*
 * A shared instance built with 0, 0, 3 whose execute ignores every input except slots, on which it
 * only calls ensureStarted(0).
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;

public final class EnsureRootGroupStarted extends Processor {
    public static final EnsureRootGroupStarted INSTANCE = new EnsureRootGroupStarted(0, 0, 3);

    public EnsureRootGroupStarted(int ints, int objects, int variant) {
        super(ints, objects, variant);
    }

    @Override
    public final void execute(SelectionState args, Applier applier, SlotWriter slots, RememberManager rememberManager, Callback errorContext) {
        slots.ensureStarted(0);
    }
}
