// Stands in for Compose UI's drawLayer (DrawScope.drawLayer), as SwipeAnimation calls it: drawLayer
// draws a graphics layer into the scope; nothing is drawn.
package unnamed;

public final class LayerDrawing {
    public static void drawLayer(DrawingScope scope, GraphicsLayer layer) {
    }
}
