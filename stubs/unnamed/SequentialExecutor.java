// Stand-in for CameraX's SequentialExecutor, which CaseAction puts over the camera executor.
package unnamed;

import java.util.concurrent.Executor;

public final class SequentialExecutor {
    public final Executor executor;

    public SequentialExecutor(Executor executor) {
        this.executor = executor;
    }
}
