/*
 * Splits styled text into paragraph segments, runs vector animations component by component,
 * rasterizes patterned shapes into a one-bit bitmap, and also serves view-model lookup, a
 * SharedPreferences-backed value, an instance provider and nested-fling dispatch. Four untyped
 * slots hold the state, and what each slot means depends on which constructor filled it. The
 * paragraph constructor fills fourth with per-segment measures that hasStaleResolvedFonts reads,
 * and third with a lazy value that maxIntrinsicWidth reads. The animation methods keep an
 * AnimationSet in first and cache result vectors in the other slots. The raster methods expect a
 * FillPattern, DrawMode, clip PixelRect and MonoBitmap in first through fourth. A method called on
 * a holder built for another layout fails at its casts.
 * This compiling part keeps the four-slot, one-slot, preference and Int constructors, the
 * component-by-component animation methods, the nested-fling dispatch, the provider get,
 * maxIntrinsicWidth, the preference read and write and rangeOf; the paragraph, view-model,
 * callback, registry and source constructors, hasStaleResolvedFonts, decayVelocityFromNanos and
 * obtain wait in AnimationStateHolderRest.
 */
package unnamed

import android.content.SharedPreferences

import java.util.ArrayList
import java.util.concurrent.Executor
import kotlin.ranges.IntRange as IntInterval
import unnamed.Checks as StateErrors
import unnamed.NestedScrollParent as ScrollNode
import unnamed.ScopedProvider as LazyProvider

class AnimationStateHolder : AnimationVectorSpec, FiniteAnimationVectorSpec, InstanceProvider {
    /**
     * All four slots are nullable because most constructors fill only some of them; each method
     * casts them to the layout it expects.
     */
    @JvmField
    var third: Any? = null
    @JvmField
    var second: Any? = null
    @JvmField
    var first: Any? = null
    @JvmField
    var fourth: Any? = null

    constructor(o: Any?, o1: Any?, o2: Any?, o3: Any?) {
        this.first = o
        this.second = o1
        this.third = o2
        this.fourth = o3
    }

    constructor(o: Any?) {
        this.first = o
    }

    /**
     * Preference-backed value: key in first, preferences in second, writer in third, and in fourth
     * a mutable state that starts at o.
     */
    constructor(n: SharedPreferences, i: String, o: Any?, ho: PreferenceWriter) {
        this.second = n
        this.first = i
        this.third = ho
        this.fourth = StateFactory.mutableState(o)
    }

    /**
     * Leaves every slot null.
     */
    constructor(i: Int)

    /**
     * Per-component velocity at playtime l, each component delegated to the matching animation in
     * first. The vector is created once from the third argument and cached in third, so every call
     * returns and overwrites the same instance; a caller that keeps a result must copy it. The
     * vector's component count, fixed on first use, sets how many components are computed.
     */
    override fun getVelocityFromNanos(l: Long, qa1: VectorValues, qa2: VectorValues, qa3: VectorValues): VectorValues {
        var qa4 = this.third as VectorValues?
        if (qa4 == null) {
            qa4 = qa3.newInstance()
            this.third = qa4
        }
        val b = qa4.componentCount()
        var i = 0
        while (true) {
            val qa5 = this.third as VectorValues?
            if (i < b) {
                if (qa5 == null) {
                    Support.throwUninitialized("velocityVector")
                    throw NullPointerException()
                }
                val l1 = (this.first as AnimationSet).get(i)
                val i1 = qa1.component(i)
                qa5.setComponent(i, l1.velocityFromNanos(l, i1, qa2.component(i), qa3.component(i)))
                i++
            } else {
                if (qa5 != null) {
                    return qa5
                }
                Support.throwUninitialized("velocityVector")
                throw NullPointerException()
            }
        }
    }

    /**
     * Same scheme for values: the vector is cached in second and shaped from the first argument.
     */
    override fun getValueFromNanos(l: Long, qa1: VectorValues, qa2: VectorValues, qa3: VectorValues): VectorValues {
        var qa4 = this.second as VectorValues?
        if (qa4 == null) {
            qa4 = qa1.newInstance()
            this.second = qa4
        }
        val b = qa4.componentCount()
        var i = 0
        while (true) {
            val qa5 = this.second as VectorValues?
            if (i < b) {
                if (qa5 == null) {
                    Support.throwUninitialized("valueVector")
                    throw NullPointerException()
                }
                val l1 = (this.first as AnimationSet).get(i)
                val i1 = qa1.component(i)
                qa5.setComponent(i, l1.valueFromNanos(l, i1, qa2.component(i), qa3.component(i)))
                i++
            } else {
                if (qa5 != null) {
                    return qa5
                }
                Support.throwUninitialized("valueVector")
                throw NullPointerException()
            }
        }
    }

    /**
     * End velocity per component, cached in fourth and shaped from the third argument; the same
     * overwrite rule applies.
     */
    override fun getEndVelocity(qa1: VectorValues, qa2: VectorValues, qa3: VectorValues): VectorValues {
        var qa4 = this.fourth as VectorValues?
        if (qa4 == null) {
            qa4 = qa3.newInstance()
            this.fourth = qa4
        }
        val b = qa4.componentCount()
        var i = 0
        while (true) {
            val qa5 = this.fourth as VectorValues?
            if (i < b) {
                if (qa5 == null) {
                    Support.throwUninitialized("endVelocityVector")
                    throw NullPointerException()
                }
                val l = (this.first as AnimationSet).get(i)
                val i1 = qa1.component(i)
                qa5.setComponent(i, l.endVelocity(i1, qa2.component(i), qa3.component(i)))
                i++
            } else {
                if (qa5 != null) {
                    return qa5
                }
                Support.throwUninitialized("endVelocityVector")
                throw NullPointerException()
            }
        }
    }

    /**
     * The overall duration is the longest component duration; e.g. components of 300 ms and 500 ms
     * (in nanos) give 500 ms, and zero components give 0.
     */
    override fun getDurationNanos(qa1: VectorValues, qa2: VectorValues, qa3: VectorValues): Long {
        val b = qa1.componentCount()
        var l = 0L
        for (i in 0 until b) {
            l = Math.max(l, (this.first as AnimationSet).get(i).durationNanos(qa1.component(i), qa2.component(i), qa3.component(i)))
        }
        return l
    }

    /**
     * Suspending post-fling dispatch written as a state machine. A PostFlingContinuation with its
     * sign bit set is a resumption of this call: the bit is cleared and its label picks the step.
     * Any other continuation is wrapped in a new one. Label 1 resumes after delegating to second,
     * label 2 after delegating to first's parent.
     */
    fun dispatchPostFling(l: Long, l1: Long, q: Continuation2): Any? {
        var yk: PostFlingContinuation
        if (q is PostFlingContinuation) {
            yk = q
            val i = yk.label
            if ((i and Int.MIN_VALUE) != 0) {
                yk.label = i - Int.MIN_VALUE
            } else {
                yk = PostFlingContinuation(this, q)
            }
        } else {
            yk = PostFlingContinuation(this, q)
        }

        var o = yk.result
        val i = yk.label
        var l2: Long
        if (i == 0) {
            ResultChecks.throwOnFailure(o)
            val i1 = this.first as ScrollNode?
            val cl2 = if (i1 != null) i1.parentNode() else null
            l2 = 0L
            val x = CoroutineState.COROUTINE_SUSPENDED
            // With no parent above first the call goes to second, and if second is null too the
            // result is a zero FlingVelocity.
            if (cl2 == null) {
                val n = this.second as ScrollNode?
                if (n != null) {
                    yk.label = 1
                    o = n.postFling(l, l1, yk)
                    // COROUTINE_SUSPENDED means the callee will resume the continuation later, so
                    // it is passed up unchanged.
                    if (o === x) {
                        return x
                    }
                    l2 = (o as FlingVelocity).packed
                }
            } else {
                val i2 = this.first as ScrollNode?
                val cl3 = if (i2 != null) i2.parentNode() else null
                if (cl3 != null) {
                    yk.label = 2
                    o = cl3.postFling(l, l1, yk)
                    if (o === x) {
                        return x
                    }
                    l2 = (o as FlingVelocity).packed
                }
            }
        } else if (i != 1) {
            if (i != 2) {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(o)
            l2 = (o as FlingVelocity).packed
        } else {
            ResultChecks.throwOnFailure(o)
            l2 = (o as FlingVelocity).packed
        }
        return FlingVelocity(l2)
    }

    /**
     * Same resume protocol, but only first's parent is asked; with no parent the result is a zero
     * FlingVelocity and the call never suspends.
     */
    fun dispatchPreFling(l: Long, q: Continuation2): Any? {
        var zk: PreFlingContinuation
        if (q is PreFlingContinuation) {
            zk = q
            val i = zk.label
            if ((i and Int.MIN_VALUE) != 0) {
                zk.label = i - Int.MIN_VALUE
            } else {
                zk = PreFlingContinuation(this, q)
            }
        } else {
            zk = PreFlingContinuation(this, q)
        }

        var o = zk.result
        val i = zk.label
        var cl: ScrollNode? = null
        val a: Long
        if (i != 0) {
            if (i != 1) {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(o)
            a = (o as FlingVelocity).packed
        } else {
            ResultChecks.throwOnFailure(o)
            val i1 = this.first as ScrollNode?
            if (i1 != null) {
                cl = i1.parentNode()
            }
            if (cl == null) {
                a = 0L
            } else {
                zk.label = 1
                o = cl.preFling(l, zk)
                val x = CoroutineState.COROUTINE_SUSPENDED
                if (o === x) {
                    return x
                }
                a = (o as FlingVelocity).packed
            }
        }
        return FlingVelocity(a)
    }

    /**
     * Provider layout: every slot is a provider, and each call builds a new holder from what the
     * four providers return, in slot order.
     */
    override fun get(): Any {
        return AnimationStateHolder(
            (this.first as InstanceProvider).get() as Executor?,
            (this.second as InstanceProvider).get() as ProvidedService?,
            (this.third as LazyProvider).get() as LazyProvider?,
            (this.fourth as InstanceProvider).get() as ProvidedService?
        )
    }

    // fillRect, fillRoundRect, strokeOval, strokeRect, plot, setPattern and fillSpan (the one-bit canvas role) stand in DotCanvas.
    /**
     * Reads the lazy value that the paragraph constructor stored in third.
     */
    fun maxIntrinsicWidth(): Float {
        return ((this.third as LazyValue).value as Number).toFloat()
    }

    /**
     * Returns the in-memory state rather than reading SharedPreferences.
     */
    fun readValue(r: PropertyRef): Any? {
        return (this.fourth as MutableValueState).value
    }

    /**
     * The in-memory state changes at once, while the write through apply() commits to disk
     * asynchronously.
     */
    fun writeValue(r: PropertyRef, o: Any?) {
        (this.fourth as MutableValueState).value = o
        val editor = (this.second as SharedPreferences).edit()
        val ho = this.third as PreferenceWriter
        ho.put(editor, this.first as String, o)
        editor.apply()
    }

    companion object {
        @JvmStatic
        fun rangeOf(i: Int, i1: Int): IntInterval {
            if (i < i1) {
                return RangeOps.until(i, i1)
            }
            return IntInterval.EMPTY
        }
    }
}
