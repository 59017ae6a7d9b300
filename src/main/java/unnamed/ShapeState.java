/*
 * The state a DrawingStep decoration is drawn from: its size, the unit every length is a multiple of.
 */
package unnamed;

public final class ShapeState {
    public final int size;

    public ShapeState(int size) {
        this.size = size;
    }
}
