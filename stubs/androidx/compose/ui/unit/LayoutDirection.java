// Stands in for androidx.compose.ui.unit.LayoutDirection (Compose UI, the renderer), as
// CommonUtils uses it.
package androidx.compose.ui.unit;

public enum LayoutDirection {
    Ltr,
    Rtl
}
