// Stands in for androidx.compose.ui.text.font.FontFamily as CommonUtilsRest names it: the FontFamily
// stand-in implements it, and i is its Default.
package unnamed;

import androidx.compose.ui.text.font.FontFamily;

public interface pl0 {
    pl0 i = FontFamily.Default;
}
