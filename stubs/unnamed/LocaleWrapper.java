// Stands in for androidx.compose.ui.text.intl.Locale (Compose UI text, the renderer) as
// SharedHelpers2.resolveTextDirection reads it: the platform java.util.Locale it wraps (locale).
package unnamed;

import java.util.Locale;

public final class LocaleWrapper {
    public final Locale locale;

    public LocaleWrapper(Locale locale) {
        this.locale = locale;
    }
}
