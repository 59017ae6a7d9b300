// Stand-in for androidx.compose.runtime's MutableState as InsetsAnimationCallback names its insetsState
// field: only extends the real interface.
package unnamed;

import androidx.compose.runtime.MutableState;

public interface ObservableCell extends MutableState<Object> {
}
