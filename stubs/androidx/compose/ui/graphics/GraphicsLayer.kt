// Stands in for androidx.compose.ui.graphics.graphicsLayer (Compose UI, the renderer): a modifier
// keeping its layer block, and the layer scope the block writes; nothing is drawn.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

class GraphicsLayerScope {
    var shadowElevation = 0f
}

class GraphicsLayerElement(@JvmField val block: (GraphicsLayerScope) -> Unit) : Modifier.Element

fun Modifier.graphicsLayer(block: (GraphicsLayerScope) -> Unit): Modifier = then(GraphicsLayerElement(block))
