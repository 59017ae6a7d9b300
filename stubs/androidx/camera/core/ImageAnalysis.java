// Stand-in for androidx.camera.core.ImageAnalysis (CameraX).
package androidx.camera.core;

public final class ImageAnalysis extends UseCase {
}
