// Stand-in for CameraX camera2-pipe's CameraPipe.CameraInteropConfig, as CaseAction fills it: the shared
// device and session state callbacks and the open retry timeout.
package unnamed;

import kotlin.time.Duration;

public final class CameraInteropConfig {
    public CameraInteropConfig(CameraDeviceStateCallbacks cameraDeviceStateCallback, Object cameraSessionStateCallback, Duration cameraOpenRetryMaxTimeout, int defaults) {
    }
}
