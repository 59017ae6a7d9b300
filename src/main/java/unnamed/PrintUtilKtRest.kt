/*
 * The part of PrintUtil that did not compile at first, split off verbatim so that the part which
 * compiled could move into src/main as PrintUtil (in PrintUtilKt.kt), with the same structure (the
 * members sit in the companion). It runs on the stand-ins in stubs/unnamed/PrintUtilRestPieces.kt and
 * the history screen's own pieces (ScreenKit and the view model's history reads in PrintViewModelHistory.kt).
 */
package unnamed

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.util.Size
import android.view.Display
import android.view.KeyEvent
import android.view.WindowManager
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.runtime.Composer.Companion as ComposerDefaults
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier as UiModifier
import java.io.File
import java.io.Serializable
import java.util.Collections
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
// The composable lambda is the runtime's ComposableLambdaImpl (composableLambdaInstance); the history screen's view
// model is PrintViewModel, its list PrintHistoryComposable's history panel (kind 0, which
// takes the dialog flag to show), its dialog flag a MutableState and LocalContext is read from Locals; the event scope is the pointer-input
// node, PointerInputNode2.
import androidx.compose.runtime.internal.composableLambdaInstance as RestartableLambda
import unnamed.PrintViewModel as HistoryViewModel
import unnamed.PrintHistoryComposable as HistoryListContent
import unnamed.Locals as AndroidLocals
import unnamed.PointerInputNode2 as InputNode

abstract class PrintUtilRest {

    companion object {
        /**
         * Built once at class load and reused by every caller rather than created on each
         * composition.
         */
        @JvmField
        val CACHED_CONTENT = RestartableLambda(-1759434350, false, ContentLambdas(9))

        @JvmField
        val INACTIVE_FLAG = FlagHolder(false)

        @JvmField
        val DEFAULT_ACTION = CommonActions(1)

        @JvmField
        val DEFAULT_TRANSFORM = Transforms(4)

        @JvmField
        val ALTERNATE_TRANSFORM = Transforms(24)

        /**
         * Appends a ConfiguredElement after whatever the modifier already chains; the order of
         * chain calls is kept.
         */
        @JvmStatic
        fun configured(modifier: UiModifier, target: ModifierTarget, state: ModifierState, config: ModifierConfig): UiModifier {
            return modifier.chain(ConfiguredElement(target, state, config))
        }

        @JvmStatic
        fun historyScreen(viewModel: HistoryViewModel, composer: UiComposer, changed: Int) {
            // selection is read before the restart group begins; its value is only read inside the
            // run branch.
            val selection = viewModel.selectedIds
            composer.beginRestartGroup(2047004799)
            // When the low bits of changed don't already say whether the view model changed, it is
            // compared here. Bit 8 picks reference comparison over value comparison, and the
            // result ORs 4 when it changed, otherwise 2.
            val dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.changedValue(viewModel) else composer.changedReference(viewModel)) 4 else 2) or changed
            } else {
                changed
            }
            if (composer.shouldRun(dirty and 1, (dirty and 3) != 2)) {
                val prints = viewModel.prints.value as List<*>
                val context = composer.readLocal(AndroidLocals.LOCAL_CONTEXT) as Context
                val noArgs = arrayOf<Any?>()
                // The factory for the dialog flag is created once and kept in the remembered slot,
                // so rememberSaved gets the same lambda on every recomposition.
                var factory = composer.peekRemembered()
                val empty = ComposerDefaults.EMPTY
                if (factory === empty) {
                    factory = StateInitializers(29)
                    composer.storeRemembered(factory)
                }
                val dialogShown = SaveableSupport.rememberSaved(noArgs, factory as () -> Any?, composer) as MutableState<Any?>
                // With no prints, a placeholder is drawn and the function returns early. Before
                // returning it finishes the restart group itself and installs a recompose block,
                // because the shared tail at the end is not reached.
                if (prints.isEmpty()) {
                    composer.beginReplaceGroup(-1920446778)
                    ScreenKit.placeholderScreen("History", null, RuntimeSupport.EMPTY_HISTORY_CONTENT, composer, 390)
                    composer.endGroup(false)
                    val scope = composer.finishRestartGroup()
                    if (scope != null) {
                        scope.block = RecomposeHistory(viewModel, changed, 1)
                        return
                    }
                    return
                }
                // This empty replace group keeps the group structure parallel to the placeholder
                // branch so slot positions line up between the two cases.
                composer.beginReplaceGroup(-1919957629)
                composer.endGroup(false)
                val current = viewModel.currentPrint()
                val selectionChanged = composer.changedValue(selection.value as List<*>)
                var snapshot = composer.peekRemembered()
                // The snapshot list is rebuilt only when the selection value changed or nothing is
                // remembered yet. Otherwise the previous snapshot is reused across recompositions.
                if (selectionChanged || snapshot === empty) {
                    snapshot = (selection.value as List<*>).toMutableStateList()
                    composer.storeRemembered(snapshot)
                }
                val selectedList = snapshot as SnapshotList
                // The titled screen gets two composable lambdas: a selection bar built from the
                // snapshot, and the list content, which gets the current print, dialog flag,
                // context, view model and prints.
                ScreenKit.titledScreen(
                    "History", null, false,
                    RuntimeSupport.composableLambda(1368661851, SelectionBarContent(selectedList, 0), composer), null,
                    RuntimeSupport.composableLambda(536187145, HistoryListContent(current, dialogShown, context, viewModel, prints, 0), composer),
                    composer, 199686, 22,
                )
                if (dialogShown.value as Boolean) {
                    composer.beginReplaceGroup(-1918497684)
                    // For example, 3 prints give the title "Delete all 3 prints?".
                    val title = "Delete all " + prints.size + " prints?"
                    // The confirm callback is rebuilt when the dialog state object changed or the
                    // dirty bits from the start of the function mark the view model as changed.
                    // The view model's reference is compared only when bit 8 was set.
                    val confirmChanged = composer.changedValue(dialogShown) or
                        ((dirty and 0xe) == 4 || (dirty and 8) != 0 && composer.changedReference(viewModel))
                    var onConfirm = composer.peekRemembered()
                    if (confirmChanged || onConfirm === empty) {
                        onConfirm = ClearHistoryAction(viewModel, dialogShown, 0)
                        composer.storeRemembered(onConfirm)
                    }
                    val confirmAction = onConfirm as () -> Any?
                    val stateChanged = composer.changedValue(dialogShown)
                    // The dismiss callback depends only on the dialog state, so it is rebuilt only
                    // when that state object changes.
                    var onDismiss = composer.peekRemembered()
                    if (stateChanged || onDismiss === empty) {
                        onDismiss = StateResetAction(dialogShown, 6)
                        composer.storeRemembered(onDismiss)
                    }
                    ScreenKit.confirmDialog(
                        title, "History is emptied on this phone. Prints already out stay out.", "Delete All",
                        confirmAction, onDismiss as () -> Any?, composer, 432,
                    )
                    composer.endGroup(false)
                } else {
                    // An empty replace group stands in for the dialog, keeping the group count the
                    // same whether or not the dialog shows.
                    composer.beginReplaceGroup(-1918137309)
                    composer.endGroup(false)
                }
            } else {
                // When shouldRun says nothing relevant changed, the whole group's previous output
                // is kept as is.
                composer.skipGroup()
            }
            // Restart scope is null when nothing read inside the group can trigger recomposition;
            // then no recompose block is set.
            val scope = composer.finishRestartGroup() ?: return
            scope.block = RecomposeHistory(viewModel, changed, 2)
        }

        @JvmStatic
        suspend fun runInEventScope(scope: InputScope, block: suspend (Any?) -> Any?) {
            // The caller's coroutine context is captured and handed to the handler block, so the
            // event scope runs with it.
            val context = coroutineContext
            (scope as InputNode).runEventScope(ScopedHandlerBlock(context, block, null, 0))
        }

        @JvmStatic
        fun nativePaintOf(paint: PaintWrapper?): Paint {
            if (paint == null) {
                ErrorThrower.unsupported(
                    "Extracting native reference is only supported from androidx.compose.ui.graphics.AndroidPaint instances but received "
                        + ClassRefs.of(paint!!.javaClass).displayName()
                )
            }
            return paint!!.nativePaint as Paint
        }
    }
}
