@file:JvmMultifileClass
@file:JvmName("PrintUtilsKt")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNode

/**
 * A card that runs action when clicked. No file calls it; FunctionInvoker, its restart block, is
 * what the first commit shows of it (showDelay is only handed on: what it shows is not shown), so it
 * opens its restart group itself and the runtime restarts it through that block.
 */
@Composable
@NonRestartableComposable
fun ActionCard(modifier: Modifier, action: Action, showDelay: Boolean) {
    val composer = currentComposer.startRestartGroup(0x61637264)
    UiNode("Card", null, modifier, onClick = { action.invoke() })
    composer.endRestartGroup()?.updateScope(FunctionInvoker(modifier, action, showDelay, 0) as (Composer, Int) -> Unit)
}
