/*
 * Stands in for the Compose foundation scrolling pieces (the renderer) that ScrollFling (its
 * ScrollingLogic) and SessionJob name: the scrollable state ScrollFling scrolls
 * (`ScrollableTarget`, ScrollableState), the overscroll effect (`FlingEffect`), the fling behavior
 * (`FlingDecay`), Orientation (`ScrollAxis`), MutatePriority (`ScrollPriority`), the scrollable
 * node (`ScrollableNode`, ScrollFling's ScrollNode), a further piece it is handed and never calls
 * (`ScrollEffect`), Velocity (`FlingVelocity`, packed like Offset), the nested scroll node and its
 * parent connection (`ScrollDispatchNode`, `NestedScrollParent`), the API 36 scroll-changed
 * dispatch (`Api36Helper`, `Build36`, `ScrollChangedReflection`), the suspending lambdas
 * ScrollingLogic builds (`ScrollFlingScope`, `ScrollFlingAction`, `AnimationBlock`, `ScrollBlock`,
 * `FlingStep`), and the bring-into-view node whose animation SessionJob runs (`BringIntoViewNode`,
 * `BringIntoViewRequests`, `ScrollTarget`, `ScrollAction`, `ScrollJobBody`, with kotlinx.coroutines'
 * CoroutineContext.job as `CoroutineJobs`). `NestedScrollParent` is the nested scroll node also as
 * AnimationStateHolder's fling dispatch reads it (its parent node, pre- and post-fling).
 * Called members only, plain bodies: nothing scrolls in the UI stand-in, whose nodes are never
 * attached and laid out.
 */
package unnamed

import android.os.Build
import android.view.ViewTreeObserver
import kotlin.coroutines.Continuation
import kotlinx.coroutines.job

interface ScrollableTarget {
    fun canScrollForward(): Boolean
    fun canScrollBackward(): Boolean
    suspend fun scroll(priority: ScrollPriority, block: suspend (FloatFunction) -> Unit)
}

interface FlingEffect {
    fun isInProgress(): Boolean
    suspend fun runFling(velocity: Long, performFling: suspend (Long) -> FlingVelocity)
}

interface FlingDecay

enum class ScrollAxis { Vertical, Horizontal }

enum class ScrollPriority { Default, UserInput, PreventUserInput }

open class ScrollableNode : BaseNode(), SelfAware {
    override fun isAttached(): Boolean = false
    override fun asSelf(): Any = this
    override fun hasSize(): Boolean = false
}

interface ScrollEffect

class FlingVelocity(val packed: Long) {
    companion object {
        /** Bit 1 of mask keeps the current x, bit 2 the current y; otherwise x or y is taken. */
        fun copy(current: Long, x: Float, y: Float, mask: Int): Long {
            val nx = if (mask and 1 != 0) Float.fromBits((current shr 32).toInt()) else x
            val ny = if (mask and 2 != 0) Float.fromBits((current and 0xFFFFFFFFL).toInt()) else y
            return (nx.toRawBits().toLong() shl 32) or (ny.toRawBits().toLong() and 0xFFFFFFFFL)
        }
    }
}

interface NestedScrollParent {
    fun preScroll(source: Int, available: Long): Long
    fun postScroll(consumed: Long, available: Long, source: Int): Long
    fun parentNode(): NestedScrollParent?
    fun preFling(available: Long, continuation: Continuation<Any?>): Any?
    fun postFling(consumed: Long, available: Long, continuation: Continuation<Any?>): Any?
}

interface ScrollDispatchNode {
    fun parentDispatcher(): NestedScrollParent?
}

object Build36 {
    /** SDK_INT_FULL of API 36.1: the major version times 100000 plus the minor one (0 here). */
    val SDK_INT_FULL: Int get() = Build.VERSION.SDK_INT * 100000
}

object Api36Helper {
    fun dispatchOnScrollChanged(observer: ViewTreeObserver) {
        val method = ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged")
        method.isAccessible = true
        method.invoke(observer)
    }
}

object ScrollChangedReflection {
    var method: java.lang.reflect.Method? = null
}

/** The nested scroll scope ScrollingLogic hands its scroll blocks. */
class ScrollFlingScope(val logic: ScrollFling)

/** The scroll ScrollingLogic performs for the overscroll effect. */
class ScrollFlingAction(val logic: ScrollFling)

/** The fling ScrollFling.animateScroll runs, directly or through the overscroll effect. */
class AnimationBlock(val logic: ScrollFling, completion: Continuation<*>?) : suspend (Long) -> FlingVelocity {
    override suspend fun invoke(velocity: Long): FlingVelocity = logic.performFling(velocity)
}

/** The block ScrollFling.launchScroll runs in the scrollable state's scope. */
class ScrollBlock(
    val logic: ScrollFling,
    val block: Function2<Any?, Any?, Any?>,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (FloatFunction) -> Unit {
    override suspend fun invoke(scope: FloatFunction) {
        logic.scrollReceiver = scope
        @Suppress("UNCHECKED_CAST")
        (block as suspend (ScrollFlingScope) -> Unit).invoke(logic.flingScope)
    }
}

/**
 * The fling step performFling runs, a suspend lambda as compiled (scope, continuation); with no
 * fling behavior to run it finishes at once and the velocity stays as given.
 */
class FlingStep(val logic: ScrollFling, val result: SerializableLong, val velocity: Long, completion: Continuation<*>?) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

/*
 * The bring-into-view node SessionJob animates for (Compose foundation's ContentInViewNode), under
 * the name SessionJob gives it: its pending bring-into-view requests (`nestedScroll`), the
 * ScrollingLogic it scrolls through (`flingSpec`), whether its animation runs (`overscroll`) and
 * whether it tracks the focused child (`scrollState`).
 */
class BringIntoViewNode(val flingSpec: ScrollFling) {
    val nestedScroll = BringIntoViewRequests()
    var overscroll = false
    var scrollState = false
}

/** The node's queue of waiting bring-into-view requests (BringIntoViewRequestPriorityQueue). */
class BringIntoViewRequests {
    val requests = ArrayList<kotlinx.coroutines.CancellableContinuation<Unit>>()

    fun completePending() {
        val waiting = ArrayList(requests)
        requests.clear()
        for (request in waiting) request.resumeWith(Result.success(Unit))
    }

    fun cancelPending(cause: Throwable?) {
        val waiting = ArrayList(requests)
        requests.clear()
        for (request in waiting) request.cancel(cause)
    }
}

/** The animation state and the bring-into-view spec SessionJob hands its scroll body. */
interface ScrollTarget

interface ScrollAction

/**
 * The scroll body SessionJob launches, a suspend lambda as compiled (scope, continuation); nothing
 * is laid out in the UI stand-in, so there is no distance to scroll and it finishes at once.
 */
class ScrollJobBody(
    val target: ScrollTarget,
    val node: BringIntoViewNode,
    val action: ScrollAction,
    val delayMillis: Long,
    val job: kotlinx.coroutines.Job,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

/** kotlinx.coroutines' CoroutineContext.job, under the name SessionJob gives it. */
object CoroutineJobs {
    fun jobOf(context: kotlin.coroutines.CoroutineContext): kotlinx.coroutines.Job = context.job
}

/** A coroutine scope's context, as SessionJob reads it. */
fun kotlinx.coroutines.CoroutineScope.context(): kotlin.coroutines.CoroutineContext = coroutineContext
