/*
 * Stands in for the Compose UI / foundation node pieces LayoutModifierElement names (the renderer):
 * Modifier.Node as that file calls it (`LayoutModifier`, what its element creates and updates, on
 * InvalidationUtils' DelegatableNode, so InvalidationUtils' layout-node checks see it), the
 * node it creates (`LayoutNode`, keeping the element's settings, the style resolved for the
 * coordinator's layout direction and the relayout flag), the text style it keys on (`NodeKey`; the
 * file shows none of its members), the shape holder and the shape data whose outlines update
 * compares (`ShapeHolder`, `ShapeData`), and the composition local the node reads on a key change
 * (`LayoutKeys.placementKey`, the real staticCompositionLocalOf). Called members only, plain bodies.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.staticCompositionLocalOf

abstract class LayoutModifier : DelegatableNode()

class LayoutNode : LayoutModifier() {
    @JvmField var nodeKey: NodeKey? = null
    @JvmField var shouldPlace: Boolean = false
    @JvmField var priority: Int = 0
    @JvmField var clipToBounds: Boolean = false
    @JvmField var enabled: Boolean = false
    @JvmField var shape: ShapeHolder? = null
    @JvmField var cacheIndexA: Int = 0
    @JvmField var cacheIndexB: Int = 0
    @JvmField var cacheIndexC: Int = 0
    /** The key resolved for the coordinator's layout direction. */
    @JvmField var layoutWrapper: NodeKey? = null
    @JvmField var needsRelayout: Boolean = false
    /** What attachWrapper was last given. */
    @JvmField var attachedKey: NodeKey? = null
    @JvmField var attachedWrapper: LayoutWrapper? = null

    fun attachWrapper(key: NodeKey, wrapper: LayoutWrapper?) {
        attachedKey = key
        attachedWrapper = wrapper
    }
}

/** Open: CommonUtils's TextStyleParts is this TextStyle with its values. */
open class NodeKey

class ShapeHolder(@JvmField val state: State<ShapeData>)

class ShapeData(@JvmField val outline: Any?) {
    companion object {
        @JvmStatic
        fun equal(first: Any?, second: Any?): Boolean = first == second
    }
}

object LayoutKeys {
    @JvmField
    val placementKey: ProvidableCompositionLocal<LayoutWrapper> =
        staticCompositionLocalOf { error("CompositionLocal placementKey not present") }
}
