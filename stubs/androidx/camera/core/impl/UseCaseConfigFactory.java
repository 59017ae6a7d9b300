// Stand-in for androidx.camera.core.impl.UseCaseConfigFactory (CameraX): only its CaptureType.
package androidx.camera.core.impl;

public interface UseCaseConfigFactory {
    enum CaptureType {
        IMAGE_CAPTURE,
        PREVIEW,
        IMAGE_ANALYSIS,
        VIDEO_CAPTURE,
        STREAM_SHARING,
        METERING_REPEATING,
        UNDEFINED
    }
}
