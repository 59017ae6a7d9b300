// Stand-in for CameraX camera2-pipe's capture-session callback forwarder, as CaptureCallbackTask
// names it: the camera2 capture callback each deferred result is handed to.
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class CameraCallbacks {
    public final CameraCaptureSession.CaptureCallback delegate;

    public CameraCallbacks(CameraCaptureSession.CaptureCallback delegate) {
        this.delegate = delegate;
    }
}
