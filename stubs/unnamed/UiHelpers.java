// Stands in for the Compose UI density pieces the booth's preview names: LocalDensity (LOCAL_SCALE,
// a unnamed.Density of 1 unless provided) and a modifier that lays its content out at another density
// (withDensity; no layout here, so the modifier is returned as it is).
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;

public final class UiHelpers {
    public static final ProvidableCompositionLocal LOCAL_SCALE = CompositionLocalKt.staticCompositionLocalOf(() -> new Density(1.0F));

    public static Modifier withDensity(Modifier modifier, Density scale) {
        return modifier;
    }
}
