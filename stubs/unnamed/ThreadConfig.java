// Stand-in for CameraX camera2-pipe's CameraPipe.ThreadConfig, as CaseAction fills it: the default camera executor.
package unnamed;

public final class ThreadConfig {
    public final SequentialExecutor defaultCameraExecutor;

    public ThreadConfig(SequentialExecutor defaultCameraExecutor, int defaults) {
        this.defaultCameraExecutor = defaultCameraExecutor;
    }
}
