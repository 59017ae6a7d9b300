// Stands in for androidx.compose.ui.graphics.drawscope.DrawScope (Compose UI, the renderer): the
// area a drawing is given, by its packed size (width in the high 32 bits, height in the low 32,
// as float bits), and the draw calls the app's drawings make (the $default forms, whose last
// argument says which were left out). The draw context (getDrawContext) has the transform SwipeAnimation
// translates, and record records a graphics layer of the given packed size from a block. Nothing is drawn
// or recorded: no drawing here.
package unnamed;

import androidx.compose.ui.graphics.drawscope.Stroke;

public class DrawingScope {
    public final long size;
    public final DrawContext drawContext = new DrawContext();

    public DrawingScope(long size) {
        this.size = size;
    }

    public long getSize() {
        return size;
    }

    public static void drawPathDefault(DrawingScope scope, PathWrapper path, SolidColor brush, float alpha, Stroke style, int defaults) {
    }

    public static void drawPathDefault(DrawingScope scope, PathWrapper path, Brush brush, float alpha, Stroke style, int defaults) {
    }

    public static void drawRectDefault(DrawingScope scope, long color, long topLeft, long size, Stroke style, int defaults) {
    }

    public static void drawImage(DrawingScope scope, BitmapWrapper image, long srcSize, long dstSize, float alpha, ColorFilterHolder colorFilter, int filterQuality, int defaults) {
    }

    public DrawContext getDrawContext() {
        return drawContext;
    }

    public void record(GraphicsLayer layer, long size, LayerDrawBlock block) {
    }

    // The draw context (DrawContext): transform is its transform.
    public static final class DrawContext {
        public final DrawTransform transform = new DrawTransform();
    }
}
