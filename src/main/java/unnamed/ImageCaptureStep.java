/*
 * Render step that reads a Rotation from object slot 1 and a render target from slot 0, wrapping
 * the renderer in a Transform only when degrees are positive and wrapping the callback only when
 * one is given.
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
    public final void execute(final SelectionState selectionState, final Applier renderer, final SlotWriter state, final RememberManager clipRegion, final Callback callback) {
        final Ref.IntRef rotation = (Ref.IntRef) selectionState.objectAt(1);
        // A null rotation counts as 0 degrees, so zero or negative rotation renders untransformed.
        final int degrees = (rotation != null) ? rotation.element : 0;
        final ChangeList stateFlowFactory = (ChangeList) selectionState.objectAt(0);
        stateFlowFactory.executeAndFlushAllPendingChanges(degrees > 0 ? new OffsetApplier(renderer, degrees) : renderer, state, clipRegion);
    }

    static {
        DEFAULT = new ImageCaptureStep(0, 2, 1);
    }
}
