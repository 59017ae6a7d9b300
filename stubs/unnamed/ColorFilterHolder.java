// Stands in for androidx.compose.ui.graphics.ColorFilter (Compose UI, the renderer), as
// BitmapPainter names it: the colour filter a painter is given and hands to its draw call. Nothing
// is drawn, so it holds nothing.
package unnamed;

public class ColorFilterHolder {
}
