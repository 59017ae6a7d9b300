// Stand-in for CameraX camera2-pipe's CameraDeviceWrapper, the device a CameraCaptureSessionWrapper gives.
package unnamed;

public interface CameraDeviceWrapper {
}
