// Stands in for the Compose shape ShapeBorderElement's borders are drawn in, under the name
// DEFAULT_BRUSH (see GraphicsShape).
package unnamed;

public final class BorderDefaults {
    public static final GraphicsShape DEFAULT_BRUSH = new GraphicsShape() {
    };
}
