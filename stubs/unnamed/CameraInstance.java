// Stand-in for an opened camera in CameraX's camera2-pipe adapter, as CameraSuccess names it.
package unnamed;

public final class CameraInstance {
}
