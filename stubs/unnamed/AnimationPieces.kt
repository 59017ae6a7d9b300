// Stand-ins for the Compose animation-core and UI pieces AnimateToZero (foundation's updatable
// animation state) names: AnimationSpec and the VectorizedSpec it makes with VectorConverters.FLOAT,
// AnimationVector1D, MotionDurationScale and its context key (ContextKeys), Compose's own errors
// (Checks.illegalState, and Checks.indexOutOfBounds; PrintUtil calls both Failures), Kotlin's
// exhaustive-when failure (Checks.noWhenBranch, throwing NoWhenBranchMatchedException), the
// runtime's frame clock of a context (CoroutineHelpers.frameClock) and the frame step (AnimationFrame). Called members only, plain
// bodies. There is no animation-core to run a spec with, so a frame step finishes the move: the
// whole remaining value goes to onFrame and the value becomes 0.
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext

interface VectorizedSpec

interface AnimationSpec {
    fun vectorize(converter: Any): VectorizedSpec
}

object VectorConverters {
    /** Float's converter; no members are called. */
    @JvmField val FLOAT: Any = Any()
}

class AnimationVector1D(@JvmField var value: Float)

interface MotionDurationScale : CoroutineContext.Element {
    fun scaleFactor(): Float

    override val key: CoroutineContext.Key<*> get() = ContextKeys.MOTION_DURATION_SCALE
}

object ContextKeys {
    @JvmField val MOTION_DURATION_SCALE = object : CoroutineContext.Key<MotionDurationScale> {}
}

object Checks {
    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun indexOutOfBounds(message: String): Nothing = throw IndexOutOfBoundsException(message)

    @JvmStatic fun noWhenBranch(): Nothing = throw NoWhenBranchMatchedException()
}

object CoroutineHelpers {
    @JvmStatic fun frameClock(context: CoroutineContext): MonotonicFrameClock =
        context[MonotonicFrameClock] ?: error("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.")
}

class AnimationFrame(val owner: AnimateToZero, val scale: Float, val onFrame: FloatCallback) : (Long) -> Unit {
    override fun invoke(frameTime: Long) {
        if (owner.startFrameTime == Long.MIN_VALUE) {
            owner.startFrameTime = frameTime
        }
        val delta = owner.value
        owner.value = 0.0f
        onFrame.invoke(delta)
    }
}
