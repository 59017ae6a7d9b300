// Stand-in for CameraX camera2-pipe's CameraPipe.Config, as mr names it.
package unnamed;

import android.content.Context;

public final class vs {
    public final Context context;

    public vs(Context context, xs threads, us interop, ws metadata) {
        this.context = context;
    }
}
