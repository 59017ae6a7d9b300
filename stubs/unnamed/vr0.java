// Stands in for the Compose UI graphics layer's implementation (GraphicsLayerImpl) as SwipeAnimation
// names it: z is the compositing strategy, and c applies it to the layer; as nothing is drawn, there
// is nothing to apply it to.
package unnamed;

public class vr0 {
    public int z;

    public void c() {
    }
}
