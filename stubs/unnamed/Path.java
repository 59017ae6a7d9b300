// Stands in for androidx.compose.ui.graphics.Path (Compose UI, the renderer), the path type that
// ShapeMath.DEFAULT_PAINT has; no member is called.
package unnamed;

public interface Path {
}
