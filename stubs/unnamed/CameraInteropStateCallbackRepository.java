// Stand-in for CameraX camera2-pipe adapter's CameraInteropStateCallbackRepository, as CaseAction reads it:
// the shared device and session state callbacks.
package unnamed;

public final class CameraInteropStateCallbackRepository {
    public CameraDeviceStateCallbacks deviceStateCallback;
    public Object sessionStateCallback;
}
