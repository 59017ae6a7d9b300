/*
 * Handles scrolling and flinging along one axis, using packed Long offsets and velocities: the
 * high 32 bits hold the horizontal float and the low 32 bits hold the vertical one. scrollBy
 * passes a delta through nested scrolling in three steps: parent pre-scroll, then this node's own
 * consumption through the ScrollReceiver, then parent post-scroll. It returns the total consumed.
 * performFling runs a FlingStep inside scrollState.scroll and keeps isFlinging set while it runs.
 * When reverse is true, deltas going to and from the receiver have their sign flipped.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import java.lang.reflect.Method
import unnamed.FloatFunction as ScrollReceiver
import unnamed.ScrollableNode as ScrollNode
// This file's LayoutModifier is the DelegatableNode stand-in SelfAware; the class LayoutModifier
// that LayoutModifierElement creates is another library piece under the same name.
import unnamed.SelfAware as LayoutModifier

class ScrollFling(
    var scrollState: ScrollableTarget,
    var flingAnimation: FlingEffect?,
    var flingDecay: FlingDecay,
    var orientation: ScrollAxis,
    var reverse: Boolean,
    var density: NodeHolder,
    val overscroll: ScrollNode,
    val scrollEffect: ScrollEffect,
) {
    var isFlinging = false
    var scrollSource: Byte = 1
    var scrollReceiver: ScrollReceiver = DelegatableNodeUtils.defaultScrollReceiver
    val flingScope = ScrollFlingScope(this)
    val flingAction = ScrollFlingAction(this)

    /**
     * True while the target can still move in either direction, or while a fling animation is
     * already running.
     */
    fun canFling(): Boolean =
        scrollState.canScrollForward() || scrollState.canScrollBackward() || flingAnimation?.isInProgress() == true

    suspend fun animateScroll(velocity: Long, z: Boolean) {
        if (z && flingDecay is FlingDecay) return

        // Keep only the velocity component along the scroll axis.
        val axisVelocity: Long = if (orientation == ScrollAxis.Horizontal) FlingVelocity.copy(velocity, 0f, 0f, 1)
        else FlingVelocity.copy(velocity, 0f, 0f, 2)

        val block = AnimationBlock(this, null)
        val flingEffect: FlingEffect? = flingAnimation
        // If a FlingEffect exists and scrolling is possible, the effect drives the block with the
        // axis-only velocity; otherwise the block gets that velocity directly.
        if (flingEffect != null && canFling()) {
            flingEffect.runFling(axisVelocity, block)
        } else {
            block(axisVelocity)
        }
    }

    /**
     * Returns parent pre-scroll plus own consumption plus parent post-scroll. For example, a
     * vertical delta of 30 with 10 pre-consumed leaves 20. If the receiver takes 15, postScroll
     * gets 15 consumed and 5 left, and if it takes all 5 the result is 10+15+5=30.
     */
    fun scrollBy(receiver: ScrollReceiver, delta: Long, source: Int): Long {
        val parent = (density.node as ScrollDispatchNode?)?.parentDispatcher()
        val preConsumed = parent?.preScroll(source, delta) ?: 0L
        val available = Offset.minus(delta, preConsumed)

        val axisDelta = if (orientation == ScrollAxis.Horizontal)
            Offset.copy(available, 0f, 1) else Offset.copy(available, 0f, 2)

        // The delta is reversed before the receiver sees it and the receiver's result is reversed
        // back, so consumed is in the caller's direction.
        val consumed = reverseOffset(fromFloat(receiver.scrollBy(toFloatOffset(reverseOffset(axisDelta)))))

        val overscrollNode: LayoutModifier = overscroll
        if (overscrollNode.isAttached) {
            val view: View = DelegatableNodeUtils.requireView(overscrollNode)
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 36 && (if (sdk < 36) sdk * 100000 else Build36.SDK_INT_FULL) >= 3600001) {
                Api36Helper.dispatchOnScrollChanged(view.viewTreeObserver)
            } else {
                // Older platforms only expose the scroll-changed dispatch through reflection.
                val viewTreeObserver: ViewTreeObserver = view.viewTreeObserver
                try {
                    // The reflected Method is cached in ScrollChangedReflection, so the lookup and
                    // setAccessible run only on the first call.
                    var method: Method? = ScrollChangedReflection.method
                    if (method == null) {
                        method = viewTreeObserver.javaClass.getDeclaredMethod("dispatchOnScrollChanged")
                        method.isAccessible = true
                        ScrollChangedReflection.method = method
                    }
                    method.invoke(viewTreeObserver)
                } catch (e: Exception) {
                }
            }
        }

        val left = Offset.minus(available, consumed)

        val postParent = (density.node as ScrollDispatchNode?)?.parentDispatcher()
        val postConsumed = postParent?.postScroll(consumed, left, source) ?: 0L

        return Offset.plus(Offset.plus(preConsumed, consumed), postConsumed)
    }

    fun reverseIfNeeded(f: Float): Float = if (reverse) f * -1 else f

    fun reverseOffset(offset: Long): Long =
        if (reverse) Offset.times(offset, -1.0f) else offset

    suspend fun launchScroll(priority: ScrollPriority, block: Function2<Any?, Any?, Any?>) {
        scrollState.scroll(priority, ScrollBlock(this, block, null, 19))
    }

    /**
     * Reads the axis slot (high 32 bits for horizontal, low 32 bits for vertical) and reinterprets
     * those bits as a Float.
     */
    fun toFloatOffset(offset: Long): Float {
        val bits = if (orientation == ScrollAxis.Horizontal) (offset shr 32) else (offset and 0xFFFFFFFFL)
        return Float.fromBits(bits.toInt())
    }

    /**
     * Packs f into the axis slot with the other slot left at zero bits; 0f returns 0L directly.
     */
    fun fromFloat(f: Float): Long {
        if (f == 0f) return 0L
        return if (orientation == ScrollAxis.Horizontal) {
            f.toRawBits().toLong() shl 32
        } else {
            f.toRawBits().toLong() and 0xFFFFFFFFL
        }
    }

    suspend fun performFling(velocity: Long): FlingVelocity {
        // velocityHolder is passed to the FlingStep, and its value after the scroll finishes becomes
        // the returned velocity.
        val velocityHolder = SerializableLong().apply { value = velocity }
        isFlinging = true
        try {
            launchScroll(
                ScrollPriority.Default,
                FlingStep(this, velocityHolder, velocity, null),
            )
        } finally {
            isFlinging = false
        }
        return FlingVelocity(velocityHolder.value)
    }
}
