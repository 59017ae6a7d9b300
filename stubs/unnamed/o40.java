// Stand-in for CameraX's context helper, as mr names it: the context a camera pipe is made with.
package unnamed;

import android.content.Context;

public final class o40 {
    public static Context a(Context context) {
        return context;
    }
}
