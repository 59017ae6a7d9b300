/*
 * Moves a float value toward zero one frame at a time on the coroutine's frame clock, with a
 * float-vectorized spec and a duration scale read from the context. Each loop pass hands this
 * object, the scale and onFrame to a frame task, then calls afterFrame.
 */
package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.coroutineContext
import unnamed.Action as FrameEndListener
import unnamed.FloatCallback as FrameListener
import unnamed.SwitchCallback as FrameTask

class AnimateToZero(animationSpec: AnimationSpec) {
    var isRunning = false
    @JvmField
    var value = 0.0f
    val vectorizedSpec: VectorizedSpec = animationSpec.vectorize(VectorConverters.FLOAT)
    /**
     * Long.MIN_VALUE marks that no frame time is recorded yet, and the finally block restores it
     * after every run.
     */
    var startFrameTime = Long.MIN_VALUE
    var velocityVector = zeroValue

    suspend fun animateToZero(onFrame: FrameListener, afterFrame: FrameEndListener) {
        // Only one run at a time: a call while isRunning is set goes to Checks.illegalState.
        if (isRunning) {
            Checks.illegalState("animateToZero called while previous animation is running")
        }
        val durationScale = coroutineContext[ContextKeys.MOTION_DURATION_SCALE] as MotionDurationScale?
        val scale = durationScale?.scaleFactor() ?: 1.0f
        isRunning = true
        try {
            // Step frame by frame until the value is close to zero; a zero scale allows only one step.
            while (Math.abs(value) >= 0.01f) {
                CoroutineHelpers.frameClock(coroutineContext).withFrameNanos(AnimationFrame(this, scale, onFrame))
                afterFrame.invoke()
                if (scale == 0.0f) {
                    break
                }
            }
            // A value already at exactly zero skips the closing frame.
            if (Math.abs(value) == 0.0f) {
                return
            }
            // One more frame to finish at exactly zero.
            CoroutineHelpers.frameClock(coroutineContext).withFrameNanos(FrameTask(this, onFrame, 2))
            afterFrame.invoke()
        } finally {
            startFrameTime = Long.MIN_VALUE
            velocityVector = zeroValue
            isRunning = false
        }
    }

    companion object {
        val zeroValue = AnimationVector1D(0.0f)
    }
}
