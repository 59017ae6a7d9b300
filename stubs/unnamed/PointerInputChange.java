// Stands in for Compose UI's pointer-input change (androidx.compose.ui.input.pointer, the
// renderer): one pointer's change, with the packed long (two floats) that the drag callbacks read.
package unnamed;

public class PointerInputChange {
    public long currentTime;
}
