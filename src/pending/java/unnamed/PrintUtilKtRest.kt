/*
 * The part of PrintUtil that does not compile yet, split off verbatim so that the part which
 * compiles could move into src/main as PrintUtil (in PrintUtilKt.kt), with the same structure: in
 * the companion the remaining shared constants (cached content, the inactive flag, actions and
 * transforms), the configured modifier, diagnostics attached as suppressed exceptions, the
 * event-scope coroutine helper, flow failure merging, list builders, the native paint and
 * nullable serializer helpers, accessibility page actions, and the first commit's
 * history screen (a titled screen over a HistoryViewModel; the app shows its history panel through
 * PrintHistoryComposable instead). Its rows, printRow and describePrint, compile in PrintUtil's
 * companion.
 */
package unnamed

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.util.Size
import android.view.Display
import android.view.KeyEvent
import android.view.WindowManager
import java.io.File
import java.io.Serializable
import java.util.Collections
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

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

        /**
         * Attaches the report produced by [report] to [error] as a suppressed exception,
         * unless one is already attached. Returns whether the report had anything to add.
         */
        @JvmStatic
        fun attachDiagnostic(error: Throwable, report: () -> Any?): Boolean {
            // An sdk of null counts as a modern platform and falls through to the direct
            // suppressed call.
            val sdk = SdkVersionHolder.sdkVersion
            var attached: Throwable? = null
            val suppressed: List<Any?>
            if (sdk != null && sdk < 19) {
                // Below 19 the suppressed list is read through the reflective method if one was
                // found. If none was found, the list is treated as empty.
                val getSuppressed = ThrowableMethods.getSuppressedMethod
                if (getSuppressed != null) {
                    val result = getSuppressed.invoke(error)
                    suppressed = if (result != null) {
                        (result as Array<Throwable>).asList()
                    } else {
                        emptyList()
                    }
                } else {
                    suppressed = emptyList()
                }
            } else {
                suppressed = error.suppressed.asList()
            }
            val size = suppressed.size
            var found = false
            // At most one DiagnosticException is attached per error. If one is already suppressed,
            // report is never called and the result is false.
            for (index in 0 until size) {
                if (suppressed[index] is DiagnosticException) {
                    return false
                }
            }
            // report runs only after the duplicate check. Whatever it throws, including a failed
            // cast to DiagnosticReport, is attached in place of a diagnostic.
            try {
                val diagnostic = report() as DiagnosticReport?
                if (diagnostic != null) {
                    val entries = diagnostic.entries
                    // A strict report needs at least one entry with a non-null detail. A
                    // non-strict report only needs a non-empty entry list. For example, a strict
                    // report whose two entries both have null details adds nothing and returns
                    // false.
                    if (diagnostic.strict) {
                        for (index in 0 until entries.size) {
                            if ((entries[index] as DiagnosticEntry).detail != null) {
                                found = true
                                break
                            }
                        }
                    } else if (!entries.isEmpty()) {
                        found = true
                    }
                }
                if (found) {
                    attached = DiagnosticException(diagnostic!!)
                }
            } catch (t: Throwable) {
                attached = t
            }
            // attached is null only when report succeeded with nothing to add, so no suppressed
            // exception is recorded then.
            if (attached != null) {
                addSuppressedCompat(error, attached)
            }
            return found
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
                val dialogShown = SaveableSupport.rememberSaved(noArgs, factory as () -> Any?, composer) as ObservableState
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
                    snapshot = RuntimeSupport.toSnapshotList(selection.value as List<*>)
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
        fun addPageActions(info: AccessibilityNodeWrapper, node: SemanticNode) {
            // props and config.props are the same object; both are used for lookups.
            val config = node.config
            val props = config.props
            val role = config.props.lookup(SemanticProperties.ROLE) as NodeRole?
            if (SemanticHelpers.isEnabled(node) && (role == null || role.value != 8)) {
                val pageUp = props.lookup(SemanticActions.PAGE_UP) as LabeledAction?
                if (pageUp != null) {
                    // The action id is the platform's page-up accessibility id, and the label
                    // comes from the node's action. The first and last constructor arguments are
                    // left null.
                    info.addAction(NodeAction(null, android.R.id.accessibilityActionPageUp, pageUp.label, null))
                }
                val pageDown = props.lookup(SemanticActions.PAGE_DOWN) as LabeledAction?
                if (pageDown != null) {
                    info.addAction(NodeAction(null, android.R.id.accessibilityActionPageDown, pageDown.label, null))
                }
                val pageLeft = props.lookup(SemanticActions.PAGE_LEFT) as LabeledAction?
                if (pageLeft != null) {
                    info.addAction(NodeAction(null, android.R.id.accessibilityActionPageLeft, pageLeft.label, null))
                }
                val pageRight = props.lookup(SemanticActions.PAGE_RIGHT) as LabeledAction?
                if (pageRight != null) {
                    info.addAction(NodeAction(null, android.R.id.accessibilityActionPageRight, pageRight.label, null))
                }
            }
        }

        @JvmStatic
        suspend fun runInEventScope(scope: InputScope, block: suspend (Any?) -> Any?) {
            // The caller's coroutine context is captured and handed to the handler block, so the
            // event scope runs with it.
            val context = coroutineContext
            (scope as InputNode).runEventScope(ScopedHandlerBlock(context, block, null, 0))
        }

        @JvmStatic
        fun freeze(builder: CollectionBuilder): CollectionBuilder {
            // checkMutable runs first and the builder is marked read-only. An empty builder is
            // swapped for the shared EMPTY instance, and a non-empty one is returned itself.
            builder.checkMutable()
            builder.readOnly = true
            if (builder.count > 0) {
                return builder
            }
            return CollectionBuilder.EMPTY
        }

        /**
         * Collects [flow] into [collector]. Returns an upstream failure, or null on completion;
         * failures raised downstream or by cancellation are rethrown.
         */
        @JvmStatic
        suspend fun catchUpstream(flow: FlowSource, collector: FlowSink): Serializable? {
            // The tracker wrapping collector records any exception thrown downstream into this
            // reference. That is how upstream and downstream failures are told apart in the catch.
            val downstreamError = ValueRef()
            try {
                flow.collectInto(DownstreamErrorTracker(collector, downstreamError))
                return null
            } catch (e: Throwable) {
                // If the caught exception equals the recorded downstream one, it is rethrown
                // unchanged.
                val fromDownstream = downstreamError.element as Throwable?
                if (fromDownstream == null || fromDownstream != e) {
                    val job = coroutineContext[JobKeyHolder.KEY] as CancellableJob?
                    var cancellation: CancellationException? = null
                    // An exception that equals the job's current cancellation is also rethrown as
                    // is. Any other exception falls into the branch below.
                    if (job == null || !job.isCancelled() || job.currentCancellation().also { cancellation = it } == null || cancellation != e) {
                        // Nothing failed downstream, so the exception came from upstream and is
                        // returned to the caller instead of thrown.
                        if (fromDownstream == null) {
                            return e
                        }
                        // When both sides failed, the downstream failure wins over a cancellation
                        // and carries it as suppressed. Any other exception is thrown with the
                        // downstream failure attached to it.
                        if (e is CancellationException) {
                            addSuppressedCompat(fromDownstream, e)
                            throw fromDownstream
                        }
                        addSuppressedCompat(e, fromDownstream)
                        throw e
                    }
                }
                throw e
            }
        }

        @JvmStatic
        fun newBuilder(): CollectionBuilder {
            return CollectionBuilder(10)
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

        @JvmStatic
        fun asNullable(serializer: ValueSerializer): ValueSerializer {
            // A serializer whose descriptor is already nullable is returned as is, so wrapping
            // never stacks.
            if (serializer.descriptor().isNullable()) {
                return serializer
            }
            return NullableWrapper(serializer)
        }
    }
}
