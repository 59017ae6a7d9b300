// Stands in for androidx.compose.ui.BiasAlignment (Compose UI, the renderer): where content sits,
// -1 to 1 on each axis (start/top to end/bottom); kept, not laid out.
package androidx.compose.ui

data class BiasAlignment(@JvmField val horizontalBias: Float, @JvmField val verticalBias: Float) {
    data class Horizontal(@JvmField val bias: Float)
    data class Vertical(@JvmField val bias: Float)
}
