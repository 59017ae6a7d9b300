// Stand-in for CameraX's camera logger, as CaseAction calls it: whether a level is logged for a tag.
package unnamed;

import android.util.Log;

public final class CameraLogger {
    public static boolean isLoggable(int level, String tag) {
        return Log.isLoggable(tag, level);
    }
}
