// Stands in for Compose UI's pointer-input change (androidx.compose.ui.input.pointer, the
// renderer): one pointer's change, with the packed long (two floats) that the drag callbacks read.
package unnamed;

public class PointerInputChange {
    public long currentTime;
    // Set once a handler has used this change (EventDispatcher consumes and checks it).
    public boolean consumed;

    public boolean isConsumed() {
        return consumed;
    }

    public void consume() {
        consumed = true;
    }
}
