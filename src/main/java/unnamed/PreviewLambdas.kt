package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** The print preview's semantics (kind 6): it is described as its rows and their length of paper. */
class MeasureLambdas(val preview: PrintRequest, val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = RasterData(ArrayList(preview.rows.map { (it as RowBits).bits })).describe()
    }
}

/** The preview paper's layer (kind 3): a shadow of 2 dp at the preview's scale. */
class ScaleLambdas(val scale: Density, val kind: Byte) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.shadowElevation = scale.toPx(2f)
    }
}
