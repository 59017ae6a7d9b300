// Stands in for Compose UI's LocaleList (androidx.compose.ui.text.intl; named apart from
// android.os.LocaleList) as CommonUtils uses it; no members are called.
package unnamed;

public final class TextLocaleList {
}
