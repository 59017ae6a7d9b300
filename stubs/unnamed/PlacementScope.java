// Stand-in for Compose UI's Placeable.PlacementScope (the renderer): placeAt is its place call (at x, y
// or at a packed IntOffset), and enter (handleMotionFrameOfReferencePlacement, as LayoutAction names
// it); the stand-in has no layout, so placing does nothing.
package unnamed;

public class PlacementScope {
    public static void placeAt(PlacementScope scope, Placeable placeable, int x, int y) {
    }

    public static void placeAt(PlacementScope scope, Placeable placeable, long offset) {
    }

    public void enter(Placeable placeable) {
    }
}
