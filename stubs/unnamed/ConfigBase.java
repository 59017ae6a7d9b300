// Stand-in for CameraX's ReadableConfig (androidx.camera.core.impl), as BackgroundExecutorConfig names it.
package unnamed;

public interface ConfigBase {
}
