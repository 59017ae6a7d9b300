/*
 * A processor whose draw only clips the render state to the given clip region.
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
    public final void execute(SelectionState renderContext, Applier renderer, SlotWriter renderState, RememberManager clipRegion, Callback callback) {
        // Ignores the context, renderer and callback. Only the clip is applied.
        ComposerKt.removeCurrentGroup(renderState, clipRegion);
    }

    public DefaultStyle(int maxWidth, int maxHeight, int c) {
        super(maxWidth, maxHeight, c);
    }
}
