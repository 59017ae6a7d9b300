// Stand-in for a library's process-wide singleton built from the application context.
package unnamed;

import android.content.Context;

public final class ContextSingleton {
    public static volatile ContextSingleton instance;
    public final Context context;

    public ContextSingleton(Context context) {
        this.context = context;
    }
}
