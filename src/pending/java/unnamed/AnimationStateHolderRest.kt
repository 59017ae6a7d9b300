/*
 * The part of AnimationStateHolder that does not compile yet, split off verbatim so that the part
 * which compiles could move into src/main as AnimationStateHolder: the constructors that keep a
 * callback bound to the holder, four registry pieces or an adapted event source, and the
 * per-component decay velocity. The slots and their
 * layouts are AnimationStateHolder's.
 * Why these wait: TargetConfig, CallbackRegistry, HostBinding, StateRegistry and EventSource are
 * named only here, with no member used and no caller, so nothing shows which classes they
 * are; HolderCallback (kind 26) and SourceAdapter (kind 9) are lambda classes whose bodies for those
 * kinds are not shown; the decay velocity needs animation-core's fling spline, animation maths that
 * no file here does.
 */
package unnamed

class AnimationStateHolderRest {

    constructor(i: TargetConfig, n: CallbackRegistry, hv: HostBinding, uk: StateRegistry) {
        this.first = i
        this.second = n
        this.third = hv
        this.fourth = uk
    }

    /**
     * third holds a callback bound to this holder; the other slots stay null.
     */
    constructor() {
        this.third = HolderCallback(this, 26.toByte())
    }

    /**
     * The source is wrapped in an adapter and stored in first.
     */
    constructor(jj: EventSource) : this(SourceAdapter(jj, 9.toByte()))

    /**
     * Decay velocity per component. The second argument's component goes to the estimator, which
     * gives duration, distance and initial velocity. Playtime is converted to milliseconds, and
     * its fraction of the duration picks a curve coefficient. Distance over duration is scaled by
     * 1000 to a per-second rate, e.g. 50,000,000 ns is 50 ms, which reads the curve at 0.25 for a
     * 200 ms fling. The vector is cached in third.
     */
    fun decayVelocityFromNanos(l: Long, qa1: VectorValues, qa2: VectorValues): VectorValues {
        var qa3 = this.third as VectorValues?
        if (qa3 == null) {
            qa3 = qa1.newInstance()
            this.third = qa3
        }
        val b = qa3.componentCount()
        var i = 0
        while (true) {
            val qa4 = this.third as VectorValues?
            if (i < b) {
                if (qa4 == null) {
                    Support.throwUninitialized("velocityVector")
                    throw NullPointerException()
                }
                val i1 = this.first as DecaySpec
                val a = qa2.component(i)
                val l1 = l / 1000000L
                val gj = (i1.flingEstimator as FlingEstimator).estimate(a)
                val c1 = gj.duration
                // A duration of zero or less reads the curve at its end, 1.0.
                val b1 = FlingCurve.at(if (c1 > 0L) l1.toFloat() / c1 else 1.0f).velocityCoefficient
                qa4.setComponent(i, Math.signum(gj.initialVelocity) * b1 * gj.distance / c1 * 1000.0f)
                i++
            } else {
                if (qa4 != null) {
                    return qa4
                }
                Support.throwUninitialized("velocityVector")
                throw NullPointerException()
            }
        }
    }

}
