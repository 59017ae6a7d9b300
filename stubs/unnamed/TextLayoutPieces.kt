/*
 * Stands in for the Compose foundation and UI pieces TextLayoutUpdater names: the text node
 * (TextStringSimpleNode, `TextLayoutState`) with its inputs, its substitution and its layout cache,
 * the laid-out paragraph a cache keeps (`StyleInfo`, no members are called), TextLayoutInput
 * (`ParagraphLayout`), the colour spaces (`ColorDefaults`, a colour space by its id, UNSPECIFIED
 * the one Color.Unspecified uses), the node remeasure helper (`RemeasureUtils`;
 * LayoutInvalidator.java takes the text node too) and Constraints.fixed-style packing (`TextHelpers`, handing on to
 * ConstraintsHelper). The stand-in UI has no measure or draw pass, so invalidation asks nothing
 * of it. Called members only, plain bodies.
 */
package unnamed

import androidx.compose.ui.text.TextStyle

class TextLayoutState(
    @JvmField var originalText: String, @JvmField var textParams: TextStyle, @JvmField var density: FontResolver?,
    @JvmField var layoutDirection: ParagraphHints?, @JvmField var maxLines: Int, @JvmField var softWrap: Boolean,
    @JvmField var overflow: Int, @JvmField var ellipsis: Boolean, @JvmField var layoutCache: TextLayoutHolder,
) {
    @JvmField var substitution: TextSubstitution? = null

    /** The substitution's cache while the substitution is shown, else the node's own. */
    fun currentLayout(): TextLayoutHolder {
        val current = substitution
        return if (current != null && current.isShowingSubstitution) current.layoutCache else layoutCache
    }
}

class StyleInfo

/** TextLayoutInput; SharedHelpers.resolveDirection reads it as a LayoutInput. */
class ParagraphLayout(
    @JvmField val text: AnnotatedText, @JvmField val style: TextStyle, @JvmField val placeholders: List<*>,
    @JvmField val overflow: Int, @JvmField val softWrap: Boolean, @JvmField val maxLines: Int,
    @JvmField val density: Density, @JvmField val paragraph: StyleInfo, @JvmField val fontResolver: FontResolver?,
    @JvmField val hints: ParagraphHints?, @JvmField val constraints: Long,
) : LayoutInput(text)

class ColorDefaults(@JvmField val id: Int) {
    companion object {
        @JvmField val UNSPECIFIED = ColorDefaults(16)
    }
}

object RemeasureUtils {
    @JvmStatic
    fun requestRemeasure(node: TextLayoutState) {
    }
}

object TextHelpers {
    @JvmStatic
    fun pack(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        ConstraintsHelper.create(minWidth, maxWidth, minHeight, maxHeight)
}
