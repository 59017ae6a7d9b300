// Stands in for Compose UI's pointer-input change (androidx.compose.ui.input.pointer, the
// renderer): one pointer's change, with the packed long (two floats) that the drag callbacks read,
// and the id, time, position, pressure, type and pressed states that SuspendingPointerInputModifierNodeImpl copies.
package unnamed;

public class PointerInputChange {
    public long currentTime;
    // Set once a handler has used this change (EventDispatcher consumes and checks it).
    public boolean consumed;
    public long id;
    public long uptimeMillis;
    public long position;
    public boolean pressed;
    public float pressure;
    public boolean previousPressed;
    public int type;

    public PointerInputChange() {
    }

    // The full constructor as SuspendingPointerInputModifierNodeImpl calls it; the previous time and position, the
    // scroll delta and the two trailing defaults it passes are not kept.
    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure,
            long previousUptimeMillis, long previousPosition, boolean previousPressed,
            boolean isInitiallyConsumed, int type, long scrollDelta, float extra1, long extra2) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousPressed = previousPressed;
        this.consumed = isInitiallyConsumed;
        this.type = type;
    }

    public boolean isConsumed() {
        return consumed;
    }

    public void consume() {
        consumed = true;
    }
}
