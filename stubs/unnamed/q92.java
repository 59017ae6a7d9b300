// Stand-in for CameraX camera2-pipe's camera dispatcher over the camera executor, as mr names it.
package unnamed;

import java.util.concurrent.Executor;

public final class q92 {
    public final Executor executor;

    public q92(Executor executor) {
        this.executor = executor;
    }
}
