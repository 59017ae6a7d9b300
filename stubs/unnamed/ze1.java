// Stands in for Compose UI's drawLayer (DrawScope.drawLayer) as SwipeAnimation names it: n draws a
// graphics layer into the scope; nothing is drawn.
package unnamed;

public final class ze1 {
    public static void n(ne0 scope, sr0 layer) {
    }
}
