/*
 * Moves a scroll offset toward the packed position held in elapsed, one pass at a time. Each pass
 * measures the vector from the current offset to that position. A distance shorter than threshold
 * is dispatched whole. A longer one is handled in two steps: a threshold-length step is dispatched
 * and stored in offsetState, then the remainder is animated. Passes repeat while keepGoing is set,
 * either by awaitStep or by the frame callbacks sharing that holder.
 */
package unnamed

import kotlin.jvm.internal.Ref.BooleanRef as BooleanHolder
import kotlin.jvm.internal.Ref.LongRef as LongHolder
import kotlin.jvm.internal.Ref.ObjectRef as ObjectHolder
import unnamed.ScrollFlingScope as ScrollReceiver

internal class OffsetAnimationLoop(
    private val animator: OffsetAnimator,
    private val offsetState: ObjectHolder<AnimState>,
    private val elapsed: LongHolder,
    private val targetState: ObjectHolder<Any?>,
    private val threshold: Float,
    private val scale: Float,
) : suspend (ScrollReceiver) -> Unit {
    override suspend fun invoke(receiver: ScrollReceiver) {
        // Shared with the animation's step callback so a frame can request another pass.
        val keepGoing = BooleanHolder()
        keepGoing.value = true
        while (keepGoing.value) {
            // Cleared each pass, so the loop ends unless something sets it again.
            keepGoing.value = false
            val value = offsetState.value.state.value
            val math = animator.math
            val start = math.pack(value)
            val delta = math.minus(elapsed.value, start)
            val distance = math.length(delta)
            // a distance below the threshold is dispatched at once, a longer one is animated
            if (distance < threshold) {
                val step = math.toDelta(delta)
                val scroller = receiver.scroller
                math.consume(scroller.dispatchDelta(scroller.scrollScope, step, 1))
                // Waits up to 50 and uses the result to decide whether another pass is needed.
                keepGoing.value = OffsetAnimator.awaitStep(animator, targetState, elapsed, offsetState, 50L)
            } else {
                // Scales the unit direction to threshold length; a delta of length 40 with
                // threshold 10 yields a step of length 10 along it.
                val limited = math.times(math.normalize(delta), threshold)
                val step = math.toDelta(limited)
                val scroller = receiver.scroller
                math.consume(scroller.dispatchDelta(scroller.scrollScope, step, 1))
                val reached = math.plus(start, limited)
                offsetState.value = AnimStateCopier.copy(offsetState.value, math.unpack(reached), 30)
                // Remaining length divided by scale, capped at 100; a remainder of 500 with scale
                // 10 gives 50, and 2000 gives 100.
                val duration = NumberUtil.roundToInt(math.length(math.minus(elapsed.value, reached)) / scale).coerceAtMost(100)
                val anim = offsetState.value
                val onStep = AnimationFrameCallback(animator, targetState, elapsed, keepGoing, 5.toByte())
                val last = LongHolder()
                // Seeded with the position just reached and handed to the frame callback.
                last.value = reached
                val target = math.unpack(elapsed.value)
                val spec = AnimationSpecs.durationSpec(duration, Easings.defaultEasing, 2)
                val onFrame = AnimationFrameCallback(animator, last, receiver, onStep, 4.toByte())
                AnimationRunner.run(anim, TargetAnimation(spec, anim.converter, anim.state.value, target, anim.velocity), anim.frameTime, onFrame)
                if (!keepGoing.value) {
                    // Waits only if no frame already asked for another pass, using 50 minus the
                    // animation duration.
                    keepGoing.value = OffsetAnimator.awaitStep(animator, targetState, elapsed, offsetState, 50L - duration)
                }
            }
        }
    }
}
