// Stands in for Compose foundation's Android overscroll factory as CharValidator's kind 21 builds it:
// the context, density and configuration value it was made with.
package unnamed;

import android.content.Context;

public final class ContextHolder {
    public final Context context;
    public final Density density;
    public final Object value;

    public ContextHolder(Context context, Density density, Object value) {
        this.context = context;
        this.density = density;
        this.value = value;
    }
}
