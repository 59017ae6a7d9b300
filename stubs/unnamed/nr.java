// Stand-in for CameraX camera2-pipe adapter's camera factory parts, as mr names them: the lazy
// camera pipe (b), the camera-state provider (f) and the camera coordinator (g).
package unnamed;

import kotlin.Lazy;

public final class nr {
    public Lazy b;
    public Object f;
    public Object g;
}
