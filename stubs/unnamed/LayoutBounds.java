// Stands in for Compose UI's bounding box of layout coordinates (clipping on) that
// CommonUtils.getBoundsRect reads: the stand-in tree places and sizes nothing, so it is the
// empty box at the origin.
package unnamed;

public final class LayoutBounds {
    /** The bounding box of the coordinates, clipped: nothing is placed or sized, so the empty box at the origin. */
    public static Bounds boundingBox(LayoutCoordinates coordinates, boolean clipBounds) {
        return new Bounds(0f, 0f, 0f, 0f);
    }
}
