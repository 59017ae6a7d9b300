// Stand-in for Compose UI's Placeable (the renderer), which TaskRunnable places and OffsetPlacer
// reads the measured width and height of; the stand-in has no layout, so nothing else is kept.
package unnamed;

public class Placeable {
    public int width;
    public int height;
}
