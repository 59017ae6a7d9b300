// Stand-in for CameraX camera2-pipe adapter's CameraInteropStateCallbackRepository.CameraDeviceStateCallbacks,
// the shared device state callback CaseAction hands to the camera interop config.
package unnamed;

public final class CameraDeviceStateCallbacks {
}
