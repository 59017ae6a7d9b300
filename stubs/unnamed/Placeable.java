// Stand-in for Compose UI's Placeable (the renderer), which TaskRunnable places, OffsetPlacer
// reads the measured width and height of and CommonUtils.selectExtreme hands to its size scope; the stand-in has no layout, so nothing else is kept. As
// LayoutAction names them (on a node's outer coordinator): requestLayout (measure: the constraints
// are kept), layoutInfo (the coordinator it is placed in; none in the stand-in tree), position (its
// apparent-to-real offset) and placeAt (nothing is placed).
package unnamed;

public class Placeable {
    public int width;
    public int height;

    public long constraints;
    public NodeLayoutInfo layoutInfo;
    public long position;

    public void requestLayout(long constraints) {
        this.constraints = constraints;
    }

    public void placeAt(long position, float zIndex, ValueCallback layerBlock) {
    }
}
