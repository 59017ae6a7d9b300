// Stand-in for CameraX camera2-pipe adapter's CameraFactoryAdapter, as CaseAction reads it: the lazy camera
// pipe, the camera-state provider and the camera coordinator.
package unnamed;

import kotlin.Lazy;

public final class CameraFactoryAdapter {
    public Lazy lazyCameraPipe;
    public CameraStateProvider cameraStateProvider;
    public CameraCoordinatorAdapter cameraCoordinator;
}
