// Stand-in for androidx.camera.core.Preview (CameraX).
package androidx.camera.core;

public final class Preview extends UseCase {
}
