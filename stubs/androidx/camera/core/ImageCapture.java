// Stand-in for androidx.camera.core.ImageCapture (CameraX).
package androidx.camera.core;

public final class ImageCapture extends UseCase {
}
