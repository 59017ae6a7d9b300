// Stands in for Compose foundation's LocalOverscrollConfiguration as CharValidator's kind 21 names it
// (SETTINGS): a composition local of Settings, null unless provided.
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;

public final class SettingsKeys {
    public static final LocalAccessor SETTINGS = new LocalAccessor(CompositionLocalKt.staticCompositionLocalOf(() -> null));
}
