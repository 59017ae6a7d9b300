// Stands in for the Compose runtime's Composer calls (androidx.compose.runtime, served) under the
// names PrintUtil's composables give them: each hands on to the real member. beginRestartGroup and
// finishRestartGroup are startRestartGroup and endRestartGroup, changedReference and changedFlag are
// changedInstance and changed, peekRemembered and storeRemembered are rememberedValue and
// updateRememberedValue, skipGroup is skipToGroupEnd, shouldRun is compiled Compose's shouldExecute
// (run when a parameter changed or the composer isn't skipping), Composer.EMPTY is Composer.Empty,
// and a restart scope's block is set through updateScope (the runtime keeps it privately).
// For PrintUtil.historyScreen: changedValue is changed, beginReplaceGroup is startReplaceGroup,
// endGroup ends a node (true) or a replace group (false), and readLocal is consume.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope

fun Composer.beginRestartGroup(key: Int): Composer = startRestartGroup(key)

fun Composer.finishRestartGroup(): ScopeUpdateScope? = endRestartGroup()

fun Composer.changedReference(value: Any?): Boolean = changedInstance(value)

fun Composer.changedFlag(value: Boolean): Boolean = changed(value)

fun Composer.shouldRun(flags: Int, parametersChanged: Boolean): Boolean = parametersChanged || !skipping

fun Composer.peekRemembered(): Any? = rememberedValue()

fun Composer.storeRemembered(value: Any?) = updateRememberedValue(value)

fun Composer.skipGroup() = skipToGroupEnd()

val Composer.Companion.EMPTY: Any get() = Empty

var ScopeUpdateScope.block: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("The runtime keeps a restart scope's block to itself")
    set(value) = updateScope(value)

fun Composer.changedValue(value: Any?): Boolean = changed(value)

fun Composer.beginReplaceGroup(key: Int) = startReplaceGroup(key)

fun Composer.endGroup(node: Boolean) = if (node) endNode() else endReplaceGroup()

@OptIn(InternalComposeApi::class)
fun <T> Composer.readLocal(local: CompositionLocal<T>): T = consume(local)
