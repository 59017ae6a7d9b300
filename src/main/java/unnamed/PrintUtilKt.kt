/*
 * Collects helpers around a future type and a grab-bag of shared constants and functions for a
 * print-history app. The class's open methods update a ResolvableFutureBase's listeners, value and
 * waiters under the future's own monitor, giving compare-and-set semantics without atomics. The
 * companion holds shared constants and small list, exception and geometry utilities. It also holds
 * UI-building code: the history screen and its rows draw on the composer's remembered slots and
 * restart scopes, and both register a recompose block after finishing their restart group. Other
 * helpers merge flow failures, attach diagnostics as suppressed exceptions, add accessibility page
 * actions and measure the largest window on a display.
 * The companion holds the shared empty arrays, the D50 white point's XYZ values and the C, D50,
 * D60 and D65 white points, the list helpers, failIndexOverflow, operatingModeName,
 * newPaintWrapper, resolveOffset, deleteContents, lastIndex, containsPoint, checkToIndex,
 * maxWindowSize, isActivationKey and awaitPointersReleased; the history rows, printRow and
 * describePrint, and the history screen historyScreen (the app's history panel is
 * PrintHistoryComposable). The class's open future helpers work over AndroidX concurrent-futures'
 * resolvable future, waiter and listener; the companion also has runInContextUndispatched,
 * addSuppressedCompat, withClick, withClickSource, attachDiagnostic, addPageActions, the list
 * builders freeze and newBuilder, catchUpstream (the flow catch operator), asNullable,
 * runInEventScope and nativePaintOf.
 */
package unnamed

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.util.Size
import android.view.Display
import android.view.KeyEvent
import android.view.WindowManager
import androidx.compose.foundation.layout.padding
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
import unnamed.Bounds as BoxRect
import unnamed.HistoryEntry as PrintRecord
import unnamed.PrintOutcomeFailed as FailedStatus
import unnamed.PrintOutcomePrinted as PrintedStatus
import unnamed.PrintOutcomeSent as HubSentStatus
import unnamed.PrintOutcomeSimulated as SimulatedStatus
import unnamed.Checks as Failures
// awaitPointersReleased's scope is the pointer handler coroutine (AwaitPointerEventScope), its pass
// and changes Compose's PointerEventPass and PointerInputChange.
import unnamed.PointerHandler as PointerScope
import unnamed.PointerEventPass as EventPass
import unnamed.PointerInputChange as PointerChange
// catchUpstream's job is the collecting coroutine's kotlinx.coroutines Job (see CancellableJob.java).
import kotlinx.coroutines.Job as CancellableJob
// The composable lambda is the runtime's ComposableLambdaImpl (composableLambdaInstance); the history screen's view
// model is PrintViewModel, its list PrintHistoryComposable's history panel (kind 0, which
// takes the dialog flag to show), its dialog flag a MutableState and LocalContext is read from Locals; the event scope is the pointer-input
// node, SuspendingPointerInputModifierNodeImpl.
import androidx.compose.runtime.internal.composableLambdaInstance as RestartableLambda
import unnamed.PrintViewModel as HistoryViewModel
import unnamed.PrintHistoryComposable as HistoryListContent
import unnamed.Locals as AndroidLocals
import unnamed.SuspendingPointerInputModifierNodeImpl as InputNode

abstract class PrintUtil {

    /**
     * Plain write with no locking; it is the caller's job to publish the waiter safely, for
     * example before a successful compareAndSetWaiters.
     */
    open fun setNext(waiter: FutureWaiter, next: FutureWaiter?) {
        waiter.next = next
    }

    /**
     * Also a plain field write; a null thread clears the waiter's owner.
     */
    open fun setThread(waiter: FutureWaiter, thread: Thread?) {
        waiter.thread = thread
    }

    /**
     * Compares by identity (!==), not equals, so an equal but distinct listener object counts as a
     * mismatch. Check and write happen under the same monitor, which makes the pair atomic only
     * against other callers that also lock on the future.
     */
    open fun compareAndSetListeners(future: ResolvableFutureBase, expect: FutureListener?, update: FutureListener?): Boolean {
        synchronized(future) {
            if (future.listeners !== expect) {
                return false
            }
            future.listeners = update
        }
        return true
    }

    /**
     * Same identity-based compare-and-set as for listeners, applied to the future's value slot. A
     * false return means another thread changed the value first and the caller should re-read.
     */
    open fun compareAndSetValue(future: ResolvableFutureBase, expect: Any?, update: Any?): Boolean {
        synchronized(future) {
            if (future.value !== expect) {
                return false
            }
            future.value = update
        }
        return true
    }

    /**
     * Identity compare-and-set on the head of the waiter list. Callers usually link a new waiter
     * with setNext to the expected head before trying this.
     */
    open fun compareAndSetWaiters(future: ResolvableFutureBase, expect: FutureWaiter?, update: FutureWaiter?): Boolean {
        synchronized(future) {
            if (future.waiters !== expect) {
                return false
            }
            future.waiters = update
        }
        return true
    }

    companion object {
        /**
         * Shared zero-length arrays let callers return an empty array without allocating a new one
         * each time.
         */
        @JvmField
        val EMPTY_CONTINUATIONS: Array<Continuation<*>> = arrayOf()

        /** XYZ values of the D50 white point. */
        @JvmField
        val D50_XYZ = floatArrayOf(0.964212f, 1.0f, 0.825188f)

        /**
         * The white points are CIE xy chromaticity coordinates of the standard illuminants C, D50,
         * D60 and D65.
         */
        @JvmField
        val WHITE_POINT_C = ChromaticityPoint(0.31006f, 0.31616f)

        @JvmField
        val WHITE_POINT_D50 = ChromaticityPoint(0.34567f, 0.3585f)

        @JvmField
        val WHITE_POINT_D60 = ChromaticityPoint(0.32168f, 0.33767f)

        @JvmField
        val WHITE_POINT_D65 = ChromaticityPoint(0.31271f, 0.32902f)

        /**
         * EMPTY_STACK_TRACE and EMPTY_TRACE are distinct but equally empty shared arrays.
         */
        @JvmField
        val EMPTY_STACK_TRACE: Array<StackTraceElement> = arrayOf()

        @JvmField
        val EMPTY_TRACE: Array<StackTraceElement> = arrayOf()

        /**
         * The result is immutable, so calling add or set on it throws.
         */
        @JvmStatic
        fun listOfSingle(element: Any?): List<Any?> {
            return Collections.singletonList(element)
        }

        /**
         * A non-empty vararg is wrapped by asList as a fixed-size view over the array, not copied.
         * Zero arguments give the shared empty list.
         */
        @JvmStatic
        fun listOfElements(vararg elements: Any?): List<Any?> {
            if (elements.size > 0) {
                return elements.asList()
            }
            return emptyList()
        }

        /**
         * Always returns a fresh ArrayList that the caller owns, even for zero elements.
         */
        @JvmStatic
        fun mutableListOfElements(vararg elements: Any?): ArrayList<Any?> {
            if (elements.isEmpty()) {
                return ArrayList()
            }
            return ArrayList(elements.asList())
        }

        /**
         * Sizes 0 and 1 are swapped for the compact immutable forms. Lists of two or more are
         * returned as the same instance, so later changes to the input show through.
         */
        @JvmStatic
        fun compactList(list: List<Any?>): List<Any?> {
            return when (list.size) {
                0 -> emptyList()
                1 -> listOfSingle(list[0])
                else -> list
            }
        }

        /**
         * Always throws; it never returns normally.
         */
        @JvmStatic
        fun failIndexOverflow() {
            throw ArithmeticException("Index overflow has happened.")
        }

        @JvmStatic
        fun operatingModeName(mode: Int): String {
            return "OperatingMode(mode=$mode)"
        }

        @JvmStatic
        fun printRow(record: PrintRecord, file: File, selected: Boolean, onClick: () -> Any?, composer: UiComposer, changed: Int) {
            composer.beginRestartGroup(-1834929924)
            // dirty ORs a changed/unchanged bit pair for each of the four parameters onto changed:
            // 4 or 2 for record, 32 or 16 for file, 256 or 128 for selected, and 2048 or 1024 for
            // onClick.
            val dirty = (if (composer.changedReference(record)) 4 else 2) or changed or
                (if (composer.changedReference(file)) 32 else 16) or
                (if (composer.changedFlag(selected)) 256 else 128) or
                (if (composer.changedReference(onClick)) 2048 else 1024)
            if (composer.shouldRun(dirty and 1, (dirty and 0x493) != 1170)) {
                val fileChanged = composer.changedReference(file)
                var loader = composer.peekRemembered()
                // The preview loader is kept across recompositions and replaced only when the file
                // reference changes, so a new file starts a fresh load.
                if (fileChanged || loader === ComposerDefaults.EMPTY) {
                    loader = SuspendBlocks(file, null, 12)
                    composer.storeRemembered(loader)
                }
                // The preview starts as null and is produced by the loader keyed on file, so the
                // row content must handle a missing preview.
                val preview = StateProducers.produceValue(null, file, loader as suspend (Any?) -> Any?, composer)
                // Padding is 8 scaled units horizontally and 6 vertically around the card.
                val horizontal = dp(8, composer)
                val vertical = dp(6, composer)
                val modifier = DefaultModifier.INSTANCE.padding(horizontal, vertical)
                val content = RuntimeSupport.composableLambda(-563145260, PrintRowContent(preview, record), composer)
                // Shifting dirty right by 3 moves the selected and onClick bit pairs into the
                // positions selectableCard takes for its own parameters.
                val shifted = dirty shr 3
                CardKit.selectableCard(modifier, selected, onClick, content, composer, (shifted and 0x70) or 0xc00 or (shifted and 0x380))
            } else {
                composer.skipGroup()
            }
            val scope = composer.finishRestartGroup()
            if (scope != null) {
                // The recompose block captures the original changed, not dirty, and reruns the row
                // with the same arguments.
                scope.block = RecomposePrintRow(record, file, selected, onClick, changed)
            }
        }

        /** Paint with anti-alias, filter and dither flags set. */
        @JvmStatic
        fun newPaintWrapper(): PaintWrapper {
            return PaintWrapper(Paint(7))
        }

        @JvmStatic
        fun resolveOffset(offset: Int, start: Int, end: Int, fromEnd: Boolean): Int {
            // With start < end, the span length is end - start. Example: start 2, end 10, offset 5
            // gives 3 when not fromEnd and 5 when fromEnd. With offset 9 and fromEnd, 9 is not
            // below the length 8, so the result is 9 - 2 = 7.
            if (start < end) {
                if (!fromEnd) {
                    if (start <= offset) {
                        return offset - start
                    }
                } else if (end - start > offset) {
                    return offset
                }
                // Reached only when not fromEnd with offset below start. Example: start 4, end 10,
                // offset 3 gives 3, while offset 3 with start 4, end 6 gives 0.
                if (!fromEnd) {
                    if (end - start > offset) {
                        return offset
                    }
                    return 0
                }
                if (start <= offset) {
                    return offset - start
                }
            } else if (fromEnd) {
                return 0
            }
            return end - start
        }

        /**
         * Same behavior as mutableListOfElements: always a fresh, caller-owned ArrayList.
         */
        @JvmStatic
        fun arrayListOfElements(vararg elements: Any?): ArrayList<Any?> {
            if (elements.isEmpty()) {
                return ArrayList()
            }
            return ArrayList(elements.asList())
        }

        /** Deletes every file below [file]; directories themselves are kept. */
        @JvmStatic
        fun deleteContents(file: File): Boolean {
            if (file.isDirectory) {
                // Returns false without deleting anything when the directory cannot be listed.
                val files = file.listFiles() ?: return false
                var allDeleted = true
                for (child in files) {
                    // The recursive call comes before the && check, so every child is still
                    // visited after an earlier failure. The failure is still reported in the
                    // result.
                    allDeleted = deleteContents(child) && allDeleted
                }
                return allDeleted
            }
            // The result of delete is ignored, so a plain file always reports true.
            file.delete()
            return true
        }

        @JvmStatic
        fun lastIndex(list: List<*>): Int {
            // An empty list gives -1.
            return list.size - 1
        }

        @JvmStatic
        fun containsPoint(rect: BoxRect, x: Float, y: Float): Boolean {
            val left = rect.left
            if (x <= rect.right && left <= x) {
                val top = rect.top
                if (y <= rect.bottom && top <= y) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            // toIndex equal to size passes, so an exclusive end bound at the list's length is
            // accepted.
            if (toIndex <= size) {
                return
            }
            Failures.indexOutOfBounds("toIndex ($toIndex) is greater than size ($size).")
        }

        @JvmStatic
        fun maxWindowSize(context: Context, display: Display): Size? {
            // 2038: application overlay window type
            val windowContext = context.createDisplayContext(display).createWindowContext(2038, null)
            val windowManager = windowContext.getSystemService(WindowManager::class.java)
            if (windowManager != null) {
                // The bounds are the maximum window metrics for that display, in pixels, not the
                // current window size.
                val bounds: Rect = windowManager.maximumWindowMetrics.bounds
                return Size(bounds.width(), bounds.height())
            }
            // If WindowManager is unavailable, illegalState is called and the function falls
            // through to return null.
            Failures.illegalState("WindowManager is not available.")
            return null
        }

        @JvmStatic
        fun describePrint(record: PrintRecord): String? {
            // copies may be null and counts as 1 wherever it is used.
            val status = record.outcome
            val copies = record.times
            val label: String
            if (status == PrintedStatus) {
                label = "Printed"
            } else if (status == HubSentStatus) {
                label = "Sent through the hub"
            } else if (status == SimulatedStatus) {
                label = "Simulated"
            } else {
                // Any status outside the four known ones hits noWhenBranch, and null is returned.
                if (status !is FailedStatus) {
                    Failures.noWhenBranch()
                    return null
                }
                label = "Failed: " + status.reason
            }
            // Length is stored in dots, 8 dots per millimetre
            val parts = mutableListOfElements(label, NumberFormatting.formatDecimal(record.lengthDots / 8.0) + " mm")
            // The count suffix appears only for more than one copy. For example, a printed record
            // with lengthDots 400 and 3 copies gives "Printed", then 50.0 formatted as mm, then "3
            // times", joined by ", ".
            if ((copies ?: 1) > 1) {
                parts.add("${copies ?: 1} times")
            }
            return parts.joinToString(", ")
        }

        /** True for the keys that activate a focused element (center, enter, numpad enter, space). */
        @JvmStatic
        fun isActivationKey(event: KeyEvent): Boolean {
            // The key is taken from the event once and compared against each constant with
            // Keys.matches. Any single match returns true.
            val key = KeyEvents.keyOf(event)
            return Keys.matches(key, 98784247808L) || Keys.matches(key, 283467841536L) ||
                Keys.matches(key, 687194767360L) || Keys.matches(key, 266287972352L)
        }

        /** Suspends until no pointer of the current or following events is pressed. */
        @JvmStatic
        suspend fun awaitPointersReleased(scope: PointerScope, pass: EventPass) {
            // The last event already delivered is checked first, so the call returns at once
            // without waiting when nothing is pressed.
            val current = scope.pointerHandler.lastEvent.changes
            var anyPressed = false
            for (index in 0 until current.size) {
                if ((current[index] as PointerChange).pressed) {
                    anyPressed = true
                    break
                }
            }
            if (!anyPressed) {
                return
            }
            // Each following event on the given pass is examined in turn. The loop ends only on an
            // event where every pointer change reports not pressed.
            while (true) {
                val changes = (scope.awaitEvent(pass) as PointerEventData).changes
                var stillPressed = false
                for (index in 0 until changes.size) {
                    if ((changes[index] as PointerChange).pressed) {
                        stillPressed = true
                        break
                    }
                }
                if (!stillPressed) {
                    return
                }
            }
        }

        /** Runs [block] in [context] without dispatching, restoring the thread context afterwards. */
        @JvmStatic
        suspend fun runInContextUndispatched(
            context: CoroutineContext,
            value: Any?,
            countOrElement: Any?,
            block: suspend (Any?) -> Any?,
        ): Any? {
            // The thread context is switched before the block starts, and the previous value is
            // kept for the finally block.
            val previous = RuntimeSupport.updateContext(context, countOrElement)
            try {
                // The block starts on the current thread with no dispatch. If it suspends, the
                // marker is returned at once and the finally block restores the thread context
                // before the thread moves on to other work.
                return suspendCoroutineUninterceptedOrReturn { continuation ->
                    block.startCoroutineUninterceptedOrReturn(value, FrameContinuation(continuation, context))
                }
            } finally {
                RuntimeSupport.restoreContext(context, previous)
            }
        }

        @JvmStatic
        fun addSuppressedCompat(target: Throwable, suppressed: Throwable) {
            // A throwable is never added as its own suppressed exception; addSuppressed would
            // reject that.
            if (target !== suppressed) {
                val sdk = SdkVersionHolder.sdkVersion
                if (sdk == null || sdk >= 19) {
                    target.addSuppressed(suppressed)
                    return
                }
                // Older platforms: go through reflection
                val addSuppressed = ThrowableMethods.addSuppressedMethod
                // Without a reflective method on old platforms, the call quietly does nothing.
                if (addSuppressed != null) {
                    addSuppressed.invoke(target, suppressed)
                }
            }
        }

        @JvmStatic
        fun withClickSource(modifier: UiModifier, source: InteractionTracker?, enabled: Boolean, role: NodeRole?, onClick: () -> Any?, mask: Int): UiModifier {
            // Bit 4 of mask forces enabled to true and bit 0x10 forces role to null, whatever was
            // passed. The element is built with no label and false for its second flag.
            val isEnabled = if ((mask and 4) != 0) true else enabled
            val actualRole = if ((mask and 0x10) != 0) null else role
            return modifier.chain(ClickElement(source, false, isEnabled, null, actualRole, onClick))
        }

        @JvmStatic
        fun withClick(modifier: UiModifier, enabled: Boolean, label: String?, role: NodeRole?, onClick: () -> Any?, mask: Int): UiModifier {
            // Here the mask bits are 1 for enabled, 2 for label and 4 for role. The element has a
            // null source and true for its second flag.
            val isEnabled = if ((mask and 1) != 0) true else enabled
            val actualLabel = if ((mask and 2) != 0) null else label
            val actualRole = if ((mask and 4) != 0) null else role
            return modifier.chain(ClickElement(null, true, isEnabled, actualLabel, actualRole, onClick))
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

        @JvmStatic
        fun newBuilder(): CollectionBuilder {
            return CollectionBuilder(10)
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
