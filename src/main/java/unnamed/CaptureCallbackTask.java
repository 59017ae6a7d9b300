/*
 * Defers one camera2 capture callback into a Runnable so it can run later, forwarding to the
 * callback's delegate with the stored session, request and payload. Type 0 reports a capture
 * failure; any other type reports completion.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

public final class CaptureCallbackTask implements Runnable
{
    public final CameraCallbacks callback;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final Object payload;
    public final byte type;

    public CaptureCallbackTask(final CameraCallbacks callback, final CameraCaptureSession session, final CaptureRequest request, final Object payload, final byte type) {
        this.type = type;
        this.callback = callback;
        this.session = session;
        this.request = request;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                this.callback.delegate.onCaptureFailed(this.session, this.request, (CaptureFailure) this.payload);
                return;
            }
            // Every nonzero type is treated as completion, so the payload must then be a
            // TotalCaptureResult or the cast throws.
            default: {
                this.callback.delegate.onCaptureCompleted(this.session, this.request, (TotalCaptureResult) this.payload);
                return;
            }
        }
    }
}
