// Stands in for the draw block SwipeAnimation records into its graphics layer (a Compose lambda over
// the bounds, outline, brush, inset and path it is built from); the first commit shows its
// construction only, and the draw scope stand-in records nothing, so it only keeps them.
package unnamed;

public class LayerDrawBlock {
    public final Bounds bounds;
    public final GenericOutline outline;
    public final Brush brush;
    public final float inset;
    public final PathWrapper path;

    public LayerDrawBlock(Bounds bounds, GenericOutline outline, Brush brush, float inset, PathWrapper path) {
        this.bounds = bounds;
        this.outline = outline;
        this.brush = brush;
        this.inset = inset;
        this.path = path;
    }
}
