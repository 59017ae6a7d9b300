/*
 * Step that reads an effective node index from object slot 1 and a change list from slot 0, and
 * runs that change list on the applier, wrapped in an OffsetApplier only when the index is
 * positive.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.ChangeList;
import kotlin.jvm.internal.Ref;

public final class ImageCaptureStep extends Processor
{

    public static final ImageCaptureStep DEFAULT;

    public ImageCaptureStep(final int intCount, final int objectCount, final int variant) {
        super(intCount, objectCount, variant);
    }

    @Override
    public final void execute(final SelectionState selectionState, final Applier applier, final SlotWriter slots, final RememberManager rememberManager, final Callback callback) {
        final Ref.IntRef effectiveNodeIndex = (Ref.IntRef) selectionState.objectAt(1);
        // A null index counts as 0, so a zero or negative index runs on the applier unwrapped.
        final int nodeIndex = (effectiveNodeIndex != null) ? effectiveNodeIndex.element : 0;
        final ChangeList changes = (ChangeList) selectionState.objectAt(0);
        changes.executeAndFlushAllPendingChanges(nodeIndex > 0 ? new OffsetApplier(applier, nodeIndex) : applier, slots, rememberManager);
    }

    static {
        DEFAULT = new ImageCaptureStep(0, 2, 1);
    }
}
