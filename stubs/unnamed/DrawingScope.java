// Stands in for androidx.compose.ui.graphics.drawscope.DrawScope (Compose UI, the renderer): the
// area a drawing is given, by its packed size (width in the high 32 bits, height in the low 32,
// as float bits), and the draw calls the app's drawings make (the $default forms, whose last
// argument says which were left out). Nothing is drawn: no drawing here.
package unnamed;

import androidx.compose.ui.graphics.drawscope.Stroke;

public class DrawingScope {
    public final long size;

    public DrawingScope(long size) {
        this.size = size;
    }

    public long getSize() {
        return size;
    }

    public static void drawPathDefault(DrawingScope scope, PathWrapper path, SolidColor brush, float alpha, Stroke style, int defaults) {
    }

    public static void drawRectDefault(DrawingScope scope, long color, long topLeft, long size, Stroke style, int defaults) {
    }

    public static void drawImage(DrawingScope scope, BitmapWrapper image, long srcSize, long dstSize, float alpha, ColorFilterHolder colorFilter, int filterQuality, int defaults) {
    }
}
