// Stand-in for CameraX's ContextUtil, as CaseAction calls it: the context a camera pipe is made with.
package unnamed;

import android.content.Context;

public final class ContextUtil {
    public static Context getPersistentApplicationContext(Context context) {
        return context;
    }
}
