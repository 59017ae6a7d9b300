// Stand-in for the builder of CameraX camera2-pipe adapter's app component (Dagger), as mr names it.
package unnamed;

import android.content.Context;

public final class df {
    public Context a;
    public se b;
    public zs c;
    public m11 d;
    public cr e;
    public ov f;
}
