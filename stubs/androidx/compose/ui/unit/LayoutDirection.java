// Stands in for androidx.compose.ui.unit.LayoutDirection (Compose UI, the renderer); CommonUtilsRest
// names it d81.
package androidx.compose.ui.unit;

import unnamed.d81;

public enum LayoutDirection implements d81 {
    Ltr,
    Rtl
}
