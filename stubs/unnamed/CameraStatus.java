// Stand-in for CameraX camera2-pipe's CameraStatusMonitor.CameraStatus, as CameraPrioritiesChanged names it.
package unnamed;

public abstract class CameraStatus {
}
