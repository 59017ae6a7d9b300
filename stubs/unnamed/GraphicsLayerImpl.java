// Stands in for the Compose UI graphics layer's implementation (GraphicsLayerImpl) as SwipeAnimation
// reaches it: compositingStrategy is the compositing strategy, and applyCompositingStrategy applies it
// to the layer; as nothing is drawn, there is nothing to apply it to.
package unnamed;

public class GraphicsLayerImpl {
    public int compositingStrategy;

    public void applyCompositingStrategy() {
    }
}
