/*
 * A shared instance built with 0, 0, 3 whose execute ignores every input except renderState, on which it
 * only calls ensureStarted(0).
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;

public final class mo1 extends Processor {
    public static final mo1 c = new mo1(0, 0, 3);

    public mo1(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(SelectionState selection, Applier renderer, SlotWriter renderState, RememberManager clipRegion, Callback callback) {
        renderState.ensureStarted(0);
    }
}
