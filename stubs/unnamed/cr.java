// Stand-in for CameraX camera2-pipe adapter's camera coordinator, as mr names it.
package unnamed;

public final class cr {
}
