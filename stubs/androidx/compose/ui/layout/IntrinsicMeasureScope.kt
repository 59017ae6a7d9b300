// Stands in for androidx.compose.ui.layout.IntrinsicMeasureScope (Compose UI, the renderer): the
// scope of an intrinsic query; no members are called.
package androidx.compose.ui.layout

interface IntrinsicMeasureScope
