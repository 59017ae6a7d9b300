// Stands in for androidx.compose.ui.graphics.Shape (Compose UI, the renderer), the shape a border
// is drawn in; ShapeBorderElement holds it as BorderDefaults.DEFAULT_BRUSH, the one shape every border
// element of the app uses (the compiled code folded it in, so which Compose shape it is cannot be
// told). It has no members here: nothing outlines or draws it.
package unnamed;

public interface GraphicsShape {
}
