/*
 * Render step that stores the value in object slot 0 on the renderer under the key in slot 1;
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
    public final void execute(final SelectionState selectionState, final Applier renderer, final SlotWriter state, final RememberManager clipRegion, final Callback callback) {
        final Object value = selectionState.objectAt(0);
        ((Function2) selectionState.objectAt(1)).invoke(renderer.getCurrent(), value);
    }

    static {
        DEFAULT = new ClearStep(0, 2, 1);
    }
}
