/*
 * Step that calls the block in object slot 1 on the applier's current node with the value in slot 0;
 * DEFAULT declares two object slots and no ints.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;
import kotlin.jvm.functions.Function2;

public final class ClearStep extends Processor
{

    public static final ClearStep DEFAULT;

    public ClearStep(final int intCount, final int objectCount, final int variant) {
        super(intCount, objectCount, variant);
    }

    @Override
    public final void execute(final SelectionState selectionState, final Applier applier, final SlotWriter slots, final RememberManager rememberManager, final Callback callback) {
        final Object value = selectionState.objectAt(0);
        ((Function2) selectionState.objectAt(1)).invoke(applier.getCurrent(), value);
    }

    static {
        DEFAULT = new ClearStep(0, 2, 1);
    }
}
