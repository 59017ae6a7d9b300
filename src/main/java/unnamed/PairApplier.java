/*
 * A Processor that removes a range from the applier: the first int of the selection state is the
 * start index, and the second is the count.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;

public final class PairApplier extends Processor {
    public static final PairApplier DEFAULT = new PairApplier(2, 0, 2);

    @Override
    public final void execute(SelectionState selectionState, Applier applier, SlotWriter slots, RememberManager rememberManager, Callback callback) {
        applier.remove(selectionState.intAt(0), selectionState.intAt(1));
    }

    public PairApplier(int intCount, int objectCount, int code) {
        super(intCount, objectCount, code);
    }
}
