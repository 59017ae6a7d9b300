// Stand-in for CameraX camera2-pipe's Log, as mr names it: whether a level is logged for a tag.
package unnamed;

import android.util.Log;

public final class tx0 {
    public static boolean u(int level, String tag) {
        return Log.isLoggable(tag, level);
    }
}
