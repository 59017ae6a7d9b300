// Stands in for androidx.compose.ui.graphics.drawscope.DrawScope (Compose UI, the renderer) as
// DrawingStep names it: DrawingScope under that name, with the line and path calls' $default forms
// (the last argument says which were left out). Nothing is drawn: no drawing here.
package unnamed;

import androidx.compose.ui.graphics.drawscope.Stroke;

public class DrawScope extends DrawingScope {
    public DrawScope(long size) {
        super(size);
    }

    public static void drawLine$default(DrawScope scope, long color, long start, long end, Stroke stroke, int defaults) {
    }

    public static void drawPath$default(DrawScope scope, PathWrapper path, long color, Stroke style, int defaults) {
    }
}
