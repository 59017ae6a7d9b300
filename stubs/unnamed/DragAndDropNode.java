// Stand-in for a library piece one of TypedRunnable's teardown cases closes (Compose foundation's
// drag-and-drop node): currentCallbackInDrag holds the callback of the drag under way, if any.
package unnamed;

import androidx.compose.runtime.MutableState;

public class DragAndDropNode {
    public MutableState currentCallbackInDrag;
}
