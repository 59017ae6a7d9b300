// Stand-in for CameraX camera2-pipe's CameraState, as CameraErrorState names it.
package unnamed;

public interface CameraStateValue {
}
