// Stands in for androidx.compose.ui.layout.IntrinsicMeasurable (Compose UI, the renderer): a
// layout child as its parent sees it; only the parent data is kept.
package androidx.compose.ui.layout

interface IntrinsicMeasurable {
    val parentData: Any?
}
