// Stands in for the Compose foundation drag node FlagResetter's lambdas close over (the renderer):
// the offset it holds and its dragging flag.
package unnamed;

import androidx.compose.runtime.MutableState;

public final class ToggleOwner {
    public MutableState offsetState;
    public boolean dragging;
}
