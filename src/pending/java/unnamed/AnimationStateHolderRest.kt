/*
 * The part of AnimationStateHolder that does not compile yet, split off verbatim so that the part
 * which compiles could move into src/main as AnimationStateHolder: the view-model lookup
 * constructor and obtain, the constructors that keep a callback bound to the holder, four registry
 * pieces or an adapted event source, and the per-component decay velocity. The slots and their
 * layouts are AnimationStateHolder's.
 */
package unnamed

class AnimationStateHolderRest {
    /**
     * View-model lookup layout: store, factory and default extras, plus a new lock object that
     * obtain synchronizes on.
     */
    constructor(i: ModelStore, n: ModelFactory, e: ModelExtras) {
        this.first = i
        this.second = n
        this.third = e
        this.fourth = LockObject(9.toByte())
    }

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

    /**
     * Returns the model stored under key s if it is an instance of hy1, or else creates and stores
     * a new one. The whole step runs under the lock in fourth, so callers sharing this holder get
     * one instance per key.
     */
    fun obtain(hy1: ClassRef, s: String): ScopedModel {
        var bv: ScopedModel?
        synchronized(this.fourth as LockObject) {
            bv = (this.first as ModelStore).map.get(s) as ScopedModel?
            if (hy1.isInstance(bv)) {
                val n = this.second as ModelFactory
                if (n is SavedStateModelFactory) {
                    val w = n
                    val ua = w.lifecycle
                    if (ua != null) {
                        val uk = w.registry
                        HandleAttacher.attachIfNeeded(bv!!, uk!!, ua)
                    }
                }
            } else {
                // Creation gets a new MutableExtras built from the default extras, with the key
                // added under MODEL_KEY.
                val oi = MutableExtras(this.third as ModelExtras)
                val m = ExtraKeys.MODEL_KEY
                oi.map.put(m, s)
                val n = this.second as ModelFactory
                try {
                    bv = n.createFromRef(hy1, oi)
                } catch (e: AbstractMethodError) {
                    bv = try {
                        val w = hy1.jClass
                        n.createWithExtras(w, oi)
                    } catch (e1: AbstractMethodError) {
                        val w = hy1.jClass
                        n.create(w)
                    }
                }

                val i = this.first as ModelStore
                // A model that was replaced under the same key (one of the wrong type) is cleared
                // once the new one is stored.
                val bv1 = i.map.put(s, bv!!) as ScopedModel?
                bv1?.clear()
            }
        }
        return bv!!
    }

}
