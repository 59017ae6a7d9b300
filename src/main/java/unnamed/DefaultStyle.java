/*
 * A processor that only removes the current group from the slots, reporting to the remember manager.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.ComposerKt;

public final class DefaultStyle extends Processor {
    /**
     * One shared instance, constructed with 0, 0 and 3 for the Processor constructor.
     */
    public static final DefaultStyle DEFAULT = new DefaultStyle(0, 0, 3);

    @Override
    public final void execute(SelectionState selectionState, Applier applier, SlotWriter slots, RememberManager rememberManager, Callback callback) {
        // Ignores the selection state, applier and callback.
        ComposerKt.removeCurrentGroup(slots, rememberManager);
    }

    public DefaultStyle(int intCount, int objectCount, int variant) {
        super(intCount, objectCount, variant);
    }
}
