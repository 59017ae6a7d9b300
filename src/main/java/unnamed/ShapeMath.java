/*
 * The lengths DrawingStep measures with: computeStep gives n units of the state's size (kind 4's teeth
 * are 10 units wide). DEFAULT_PAINT is the path its last kind reads.
 */
package unnamed;

public final class ShapeMath {
    public static final Path DEFAULT_PAINT = new Path() {
    };

    public static float computeStep(ShapeState state, int n) {
        return n * (float) state.size;
    }
}
