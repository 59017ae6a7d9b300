// Stand-in for CameraX camera2-pipe adapter's camera-state provider, as mr names it.
package unnamed;

public final class ov {
}
