// Stands in for androidx.compose.ui.node.ComposeUiNode's companion (Compose UI, the renderer): the
// node factory and the setters a layout's update block applies. set() is the runtime's
// Updater.set, whose mangled name Java can't call.
package androidx.compose.ui.node

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier

object ComposeUiNode {
    @JvmField val Constructor: () -> LayoutNode = { LayoutNode() }
    @JvmField val SetModifier: LayoutNode.(Modifier) -> Unit = { modifier = it }
    @JvmField val SetMeasurePolicy: LayoutNode.(Any?) -> Unit = { measurePolicy = it; if (it != null) kind = it.toString() }
    @JvmField val SetResolvedCompositionLocals: LayoutNode.(CompositionLocalMap) -> Unit = { compositionLocalMap = it }
    @JvmField val SetCompositeKeyHash: LayoutNode.(Int) -> Unit = { compositeKeyHash = it }

    /** Applies [setter] with [value] to the current node when inserting or when the value changed. */
    @JvmStatic
    fun <V> set(setter: LayoutNode.(V) -> Unit, composer: Composer, value: V) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, setter)
        }
    }
}
