// Stands in for the Compose UI graphics layer (GraphicsLayer) SwipeAnimation records into: a is its
// implementation, whose settings SwipeAnimation sets.
package unnamed;

public class sr0 {
    public final vr0 a = new vr0();
}
