// Stand-in for the Compose runtime's change-list Operation (androidx.compose.runtime.changelist), whose
// sealed class Java can't extend: its int and object argument counts and the step run on an applier.
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;

public abstract class Processor {
    public final int ints;
    public final int objects;

    public Processor(int ints, int objects, int variant) {
        this.ints = ints;
        this.objects = objects;
    }

    public abstract void execute(SelectionState args, Applier applier, SlotWriter slots, RememberManager rememberManager, Callback errorContext);
}
