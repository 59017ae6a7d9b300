// Stands in for androidx.compose.ui.unit.LayoutDirection (Compose UI, the renderer).
package androidx.compose.ui.unit

enum class LayoutDirection { Ltr, Rtl }
