// Stand-in for CameraX camera2-pipe adapter's CameraAppConfig, the config its app component (Dagger) is
// built from, as CaseAction fills it.
package unnamed;

import android.content.Context;

public final class CameraAppConfig {
    public Context context;
    public CameraThreadConfig cameraThreadConfig;
    public CameraPipe cameraPipe;
    public CameraInteropStateCallbackRepository camera2InteropCallbacks;
    public CameraCoordinatorAdapter cameraCoordinator;
    public CameraStateProvider cameraStateProvider;
}
