// Stand-in for androidx.camera.core.internal.CameraUseCaseAdapter (CameraX): only its video-capture test.
package androidx.camera.core.internal;

import androidx.camera.core.UseCase;
import androidx.camera.core.impl.UseCaseConfigFactory;

public final class CameraUseCaseAdapter {
    /**
     * Reads a set field, not the config.
     */
    public static boolean isVideoCapture(UseCase useCase) {
        return useCase != null && useCase.captureType == UseCaseConfigFactory.CaptureType.VIDEO_CAPTURE;
    }
}
