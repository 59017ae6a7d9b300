// Stands in for androidx.compose.ui.graphics.painter.Painter (Compose UI, the renderer), as
// BitmapPainter names it: the alpha and colour filter a painter is given, its intrinsic size (a
// packed Size, width and height as float bits) and its drawing into a DrawingScope, each said by
// the painter itself.
package unnamed;

public abstract class PainterBase {
    public abstract void setAlpha(float alpha);

    public abstract void setColorFilter(ColorFilterHolder colorFilter);

    public abstract long getIntrinsicSize();

    public abstract void draw(DrawingScope drawScope);
}
