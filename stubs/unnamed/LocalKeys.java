// Stand-in for the Compose UI composition local NodeHolder reads its int from (the renderer); no
// value is provided in the stand-in.
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class LocalKeys {
    public static final ProvidableCompositionLocal valueKey = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("CompositionLocal valueKey not present");
    });
}
