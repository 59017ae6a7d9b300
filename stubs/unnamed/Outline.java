// Stand-in for the library base class RectangleOutline extends (Compose UI's Outline): getBounds gives
// the wrapped Bounds.
package unnamed;

public abstract class Outline {
    public abstract Bounds getBounds();
}
