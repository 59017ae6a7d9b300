// Stand-in for CameraX camera2-pipe's CameraPipe.CameraInteropConfig, as mr names it.
package unnamed;

import kotlin.time.Duration;

public final class us {
    public us(qs options, m11 config, Duration timing, int defaults) {
    }
}
