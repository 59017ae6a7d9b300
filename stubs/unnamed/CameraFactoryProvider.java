// Stand-in for CameraX camera2-pipe adapter's CameraFactoryProvider, as CaseAction reads it: its shared
// interop callbacks.
package unnamed;

public final class CameraFactoryProvider {
    public CameraInteropStateCallbackRepository sharedInteropCallbacks;
}
