// Stand-in for CameraX's CameraThreadConfig, as CaseAction reads it: the camera executor.
package unnamed;

import java.util.concurrent.Executor;

public final class CameraThreadConfig {
    public final Executor cameraExecutor;

    public CameraThreadConfig(Executor cameraExecutor) {
        this.cameraExecutor = cameraExecutor;
    }
}
