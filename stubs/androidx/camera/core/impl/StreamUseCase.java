// Stand-in for androidx.camera.core.impl.StreamUseCase (CameraX): the use case a stream is tuned for.
package androidx.camera.core.impl;

public enum StreamUseCase {
    DEFAULT,
    PREVIEW,
    STILL_CAPTURE,
    VIDEO_RECORD,
    PREVIEW_VIDEO_STILL,
    VIDEO_CALL
}
