// Stands in for the slider state LayoutCallback drags and taps, as it names it: the value, a
// fraction from 0 to 1 of the track, that ValueUpdateTask sets.
package unnamed;

public final class DragValueState {
    public float value;
}
