// Stands in for Compose UI graphics' colorspace WhitePoint (the renderer) as PrintUtil's white-point
// constants name it: a CIE xy chromaticity pair. Constructor only, plain body.
package unnamed;

public final class ChromaticityPoint {
    public final float x;
    public final float y;

    public ChromaticityPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
