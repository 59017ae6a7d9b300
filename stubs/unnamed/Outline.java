// Stand-in for the library base class RectangleOutline extends (Compose UI's Outline): getBounds gives
// the wrapped y02.
package unnamed;

public abstract class Outline {
    public abstract y02 getBounds();
}
