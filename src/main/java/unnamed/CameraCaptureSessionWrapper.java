/*
 * Describes a closeable camera capture session. M and m submit single requests and K and P submit
 * lists; each takes a capture callback, returns an Integer and may throw CameraAccessException. It
 * also exposes its input surface, finalizeOutputConfigurations (a list check), two boolean queries
 * and its device.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

public interface CameraCaptureSessionWrapper extends ExtensionProvider, AutoCloseable {
    boolean finalizeOutputConfigurations(List outputConfigs);

    boolean E();

    Integer K(ArrayList burstRequests, CameraCaptureSession.CaptureCallback callback) throws CameraAccessException;

    Integer M(CaptureRequest request, CameraCaptureSession.CaptureCallback callback) throws CameraAccessException;

    Integer P(ArrayList burstRequests, CameraCaptureSession.CaptureCallback callback) throws CameraAccessException;

    Surface getInputSurface();

    Integer m(CaptureRequest request, CameraCaptureSession.CaptureCallback callback) throws CameraAccessException;

    boolean u();

    CameraDeviceWrapper getDevice();
}
