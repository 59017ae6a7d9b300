@file:JvmMultifileClass
@file:JvmName("PrintUtilsKt")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.node.UiNode

/**
 * A badge around content, in the layout scope it is called in. No file calls it; DualModeAction
 * (mode 1), its restart block, is what the first commit shows of it, so it opens its restart group
 * itself and the runtime restarts it through that block.
 */
@Composable
@NonRestartableComposable
fun ComposeScope.BadgeView(content: ComposableLambda) {
    val composer = currentComposer.startRestartGroup(0x62616467)
    UiNode("Badge", content = { content.invoke(currentComposer, 0) })
    composer.endRestartGroup()?.updateScope(DualModeAction(this, content, 0, 1) as (Composer, Int) -> Unit)
}
