/*
 * Stands in for the Compose foundation and animation-core pieces (the renderer) that
 * OffsetAnimationLoop, the two-dimensional form of MouseWheelScrollingLogic's animation loop, names:
 * the wheel-scrolling logic it belongs to (`OffsetAnimator`, with its offset helpers `OffsetMath`
 * and waitNextScrollDelta as `awaitStep`), AnimationState (`AnimState`, with its copy as
 * `AnimStateCopier`), tween (`AnimationSpecs.durationSpec`, `DurationSpec`), LinearEasing
 * (`Easings.defaultEasing`), TargetBasedAnimation (`TargetAnimation`), animateTo
 * (`AnimationRunner.run`), the frame block and the stop check it builds (`AnimationFrameCallback`,
 * kinds 4 and 5), roundToInt (`NumberUtil`, the real one), Kotlin's captured-variable holders as the
 * file reads them (`.value` for Ref's `element`), and the nested scroll scope's scrolling
 * (ScrollFlingScope's ScrollFling as `scroller`, its scrollBy and scroll scope as `dispatchDelta` and
 * `scrollScope`). Called members only, plain bodies: no wheel event arrives in the UI stand-in, so
 * no next delta ever comes, and there is no animation-core to run an animation, so animateTo
 * returns at once without running the frame block.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

var <T> Ref.ObjectRef<T>.value: T
    get() = element
    set(value) { element = value }

var Ref.LongRef.value: Long
    get() = element
    set(value) { element = value }

var Ref.BooleanRef.value: Boolean
    get() = element
    set(value) { element = value }

val ScrollFlingScope.scroller: ScrollFling get() = logic

val ScrollFling.scrollScope: FloatFunction get() = scrollReceiver

fun ScrollFling.dispatchDelta(scope: FloatFunction, delta: Long, source: Int): Long = scrollBy(scope, delta, source)

/**
 * The offset arithmetic on packed Offsets (x in the high 32 bits, y in the low 32) the loop does
 * through Offset; toDelta and consume flip the sign when the scroll is reversed.
 */
class OffsetMath(val reverse: Boolean) {
    fun pack(value: Any?): Long = (value as Offset).packedValue
    fun unpack(packed: Long): Any? = Offset(packed)
    fun minus(first: Long, second: Long): Long = Offset.minus(first, second)
    fun plus(first: Long, second: Long): Long = Offset.plus(first, second)
    fun length(offset: Long): Float = Offset.getDistance(offset)
    fun times(offset: Long, scale: Float): Long = Offset.times(offset, scale)
    fun normalize(offset: Long): Long = Offset.times(offset, 1.0f / Offset.getDistance(offset))
    fun toDelta(offset: Long): Long = if (reverse) Offset.times(offset, -1.0f) else offset
    fun consume(consumed: Long): Long = if (reverse) Offset.times(consumed, -1.0f) else consumed
}

class OffsetAnimator(val math: OffsetMath) {
    companion object {
        /** Waits for the next wheel delta; none arrives in the UI stand-in, so no further pass is needed. */
        suspend fun awaitStep(
            animator: OffsetAnimator,
            targetState: Ref.ObjectRef<Any?>,
            elapsed: Ref.LongRef,
            offsetState: Ref.ObjectRef<AnimState>,
            timeoutMillis: Long,
        ): Boolean = false
    }
}

open class AnimState(initial: Any?, val converter: Any?, val velocity: Any?, val frameTime: Long) {
    val state: MutableState<Any?> = mutableStateOf(initial)
}

object AnimStateCopier {
    /** AnimationState.copy with only the value given: the rest stays as it was. */
    fun copy(anim: AnimState, value: Any?, defaults: Int): AnimState =
        AnimState(value, anim.converter, anim.velocity, anim.frameTime)
}

class DurationSpec(val durationMillis: Int, val easing: Any)

object AnimationSpecs {
    fun durationSpec(durationMillis: Int, easing: Any, defaults: Int): DurationSpec = DurationSpec(durationMillis, easing)
}

object Easings {
    /** LinearEasing; no members are called. */
    val defaultEasing: Any = Any()
}

class TargetAnimation(val spec: DurationSpec, val converter: Any?, val initialValue: Any?, val targetValue: Any?, val initialVelocity: Any?)

/** The frame block (kind 4) and the stop check (kind 5) the loop hands animateTo. */
class AnimationFrameCallback(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val kind: Byte)

object AnimationRunner {
    suspend fun run(state: AnimState, animation: TargetAnimation, frameTime: Long, block: AnimationFrameCallback) {
    }
}

object NumberUtil {
    fun roundToInt(value: Float): Int = value.roundToInt()
}
