// Stand-in for CameraX's camera thread config (camera2-pipe adapter), as mr names it: the camera executor.
package unnamed;

import java.util.concurrent.Executor;

public final class se {
    public final Executor a;

    public se(Executor a) {
        this.a = a;
    }
}
