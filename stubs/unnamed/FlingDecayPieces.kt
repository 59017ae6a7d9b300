/*
 * Stands in for the library pieces AnimationStateHolder's registry, callback and source constructors
 * and decayVelocityFromNanos name: Compose animation's SplineBasedFloatDecayAnimationSpec
 * (`DecaySpec`), its FlingCalculator (`FlingEstimator`) with the FlingInfo it gives (`FlingEstimate`),
 * and AndroidFlingSpline (`FlingCurve`) with its FlingResult (`FlingPoint`); the pieces the registry
 * and source constructors keep (`TargetConfig`, `CallbackRegistry`, `HostBinding`, `EventSource`: no
 * member is called and nothing shows which classes they are); and the two merged lambda classes those
 * constructors build (`HolderCallback`, kind 26, bound to the holder, and `SourceAdapter`, kind 9,
 * around the source), whose bodies for those kinds are not shown, so they keep what they are given.
 * Called members only, plain bodies.
 */
package unnamed

interface TargetConfig

interface CallbackRegistry

interface HostBinding

interface EventSource

class HolderCallback(@JvmField val owner: AnimationStateHolder, @JvmField val kind: Byte)

class SourceAdapter(@JvmField val source: EventSource, @JvmField val kind: Byte)

interface DecaySpec {
    val flingEstimator: FlingEstimator
}

interface FlingEstimator {
    fun estimate(velocity: Float): FlingEstimate
}

class FlingEstimate(@JvmField val initialVelocity: Float, @JvmField val distance: Float, @JvmField val duration: Long)

object FlingCurve {
    /** The stand-in has no fling spline, so every point of it reads as the fling's end: no velocity. */
    @JvmStatic
    fun at(fraction: Float): FlingPoint = FlingPoint(0.0f)
}

class FlingPoint(@JvmField val velocityCoefficient: Float)
