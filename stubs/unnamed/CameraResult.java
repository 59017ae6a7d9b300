// Stand-in for the result of opening a camera in CameraX's camera2-pipe adapter, as CameraSuccess names it.
package unnamed;

public interface CameraResult {
}
