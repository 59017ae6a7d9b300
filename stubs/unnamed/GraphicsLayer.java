// Stands in for the Compose UI graphics layer (GraphicsLayer) SwipeAnimation records into: impl is its
// implementation, whose settings SwipeAnimation sets.
package unnamed;

public class GraphicsLayer {
    public final GraphicsLayerImpl impl = new GraphicsLayerImpl();
}
