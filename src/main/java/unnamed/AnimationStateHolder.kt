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
 * Its constructors: four-slot, one-slot, view-model lookup, registry (StateRegistry is the
 * SavedStateRegistry that obtain names uk), callback, preference, source, Int and paragraph. Its
 * methods: the component-by-component animation methods and decayVelocityFromNanos, the
 * nested-fling dispatch, the provider get, hasStaleResolvedFonts, maxIntrinsicWidth, the preference
 * read and write, rangeOf, and obtain (ModelStore is AndroidX lifecycle's ViewModelStore,
 * ModelExtras its CreationExtras, ScopedModel its ViewModel).
 */
package unnamed

import android.content.SharedPreferences

import java.util.ArrayList
import java.util.concurrent.Executor
import androidx.lifecycle.ViewModel as ScopedModel
import androidx.lifecycle.ViewModelStore as ModelStore
import androidx.lifecycle.viewmodel.CreationExtras as ModelExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras as MutableExtras
import androidx.compose.ui.text.TextStyle as TextAppearance
import kotlin.LazyThreadSafetyMode as LazyMode
import kotlin.jvm.internal.Intrinsics
import kotlin.ranges.IntRange as IntInterval
import unnamed.AnnotatedText as StyledText
import unnamed.Checks as StateErrors
import unnamed.MaxValueAction as IntrinsicWidthLambda
import unnamed.NestedScrollParent as ScrollNode
import unnamed.ScopedProvider as LazyProvider
import unnamed.ScoredItem as ParagraphMeasureInfo
import unnamed.SavedStateRegistry as StateRegistry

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
     * View-model lookup layout: store, factory and default extras, plus a new lock object that
     * obtain synchronizes on.
     */
    constructor(i: ModelStore, n: ModelFactory, e: ModelExtras) {
        this.first = i
        this.second = n
        this.third = e
        this.fourth = LockObject(9.toByte())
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
     * The source is wrapped in an adapter and stored in first.
     */
    constructor(jj: EventSource) : this(SourceAdapter(jj, 9.toByte()))

    /**
     * Leaves every slot null.
     */
    constructor(i: Int)

    /**
     * Paragraph layout: first keeps the source text, second the placeholder ranges, third a lazy
     * value for maxIntrinsicWidth and fourth one ParagraphMeasureInfo per segment. Every paragraph
     * style is merged onto wn's paragraph style, and gaps between paragraphs get that base style,
     * so the segments cover the text in order.
     */
    constructor(i: StyledText, wn: TextAppearance, n: List<*>, ba: Density, ol: FontResolver, z: Boolean, jc: ParagraphHints) {
        this.first = i
        this.second = n
        Lazies.create(LazyMode.NONE, IntrinsicWidthLambda(this, 0.toByte()))
        this.third = Lazies.create(LazyMode.NONE, IntrinsicWidthLambda(this, 1.toByte()))
        val b = wn.paragraphStyle
        val list = i.paragraphRanges
        val n1 = i.text
        val i1 = NoItems.INSTANCE
        // With no paragraph ranges the list is empty, so the text becomes one base-styled segment,
        // or [0,0) when the text is empty.
        val list1: List<*> = if (list != null) CollectionOps.sortedWith(list, ComparatorLambda(6.toByte())) else i1
        val list2 = ArrayList<Any?>()
        // Stack of open paragraph ranges, innermost last; i2 is the position up to which segments
        // have already been emitted.
        val pc1 = CircularDeque()
        val size = list1.size
        var i2 = 0
        // Splits the text into paragraph ranges, merging nested paragraph styles on a stack.
        for (i3 in 0 until size) {
            val va1 = list1[i3] as StyleRange
            // ir is the base paragraph style merged with this range's own style.
            val ir = b.merge(va1.item as ParagraphFormat)
            val b1 = va1.start
            val c = va1.end
            if (b1 > c) {
                Requirements.fail("Reversed range is not supported")
            }
            // Emits segments up to the new range's start. With nothing open the gap gets the base
            // style. Otherwise the innermost open style is used, cut at b1 or at its own end, and
            // every range closing at that point is popped so the next-outer style takes over.
            while (i2 < b1) {
                if (pc1.isEmpty()) {
                    list2.add(StyleRange(b, i2, b1))
                    i2 = b1
                    break
                }
                val va2 = pc1.last() as StyleRange
                val c1 = va2.end
                val a1 = va2.item
                if (b1 < c1) {
                    list2.add(StyleRange(a1, i2, b1))
                    i2 = b1
                    continue
                }
                list2.add(StyleRange(a1, i2, c1))
                i2 = va2.end
                while (!pc1.isEmpty() && i2 == (pc1.last() as StyleRange).end) {
                    pc1.removeLast()
                }
            }
            // Peeks the innermost open range, or null when none is open.
            val o: Any? = if (pc1.isEmpty()) {
                null
            } else {
                val n2 = pc1.elements
                val i4 = pc1.head
                n2[pc1.internalIndex(pc1.elementCount() - 1 + i4)]
            }
            val va2 = o as StyleRange?
            if (va2 != null) {
                val c1 = va2.end
                val a1 = va2.item
                val b2 = va2.start
                // Identical bounds: the two styles fold into one stack entry instead of nesting.
                if (b2 == b1 && c1 == c) {
                    pc1.removeLast()
                    val ir2 = (a1 as ParagraphFormat).merge(ir)
                    pc1.addLast(StyleRange(ir2, b1, c))
                } else if (b2 == c1) {
                    list2.add(StyleRange(a1, b2, c1))
                    pc1.removeLast()
                    pc1.addLast(StyleRange(ir, b1, c))
                } else {
                    // Otherwise the new range must nest inside the open one; a range that ends
                    // past it (a partial overlap) is rejected.
                    if (c1 < c) {
                        Failures.raise()
                        throw NullPointerException()
                    }
                    // The inner entry carries the outer style merged with its own, so the top of
                    // the stack always holds the full cascade.
                    val ir2 = (a1 as ParagraphFormat).merge(ir)
                    pc1.addLast(StyleRange(ir2, b1, c))
                }
            } else {
                pc1.addLast(StyleRange(ir, b1, c))
            }
        }
        // Closes the remaining open ranges, innermost first. For text of length 10 with A=[2,8)
        // and B=[4,6), the segments come out as base [0,2), A [2,4), A+B [4,6), A [6,8), and then
        // base [8,10) from the check below.
        while (i2 <= n1.length && !pc1.isEmpty()) {
            val va1 = pc1.last() as StyleRange
            val a1 = va1.item
            val c = va1.end
            list2.add(StyleRange(a1, i2, c))
            while (!pc1.isEmpty() && c == (pc1.last() as StyleRange).end) {
                pc1.removeLast()
            }
            i2 = c
        }
        if (i2 < n1.length) {
            val length = n1.length
            list2.add(StyleRange(b, i2, length))
        }
        // Empty text with no ranges still yields one empty segment, so fourth is never empty.
        if (list2.isEmpty()) {
            list2.add(StyleRange(b, 0, 0))
        }
        val list3 = ArrayList<Any?>(list2.size)
        val size2 = list2.size
        for (i3 in 0 until size2) {
            val va1 = list2[i3] as StyleRange
            val b1 = va1.start
            val c1 = va1.end
            val s: String = if (b1 != c1) n1.substring(b1, c1) else ""
            // Span ranges for [b1, c1) are taken from the full styled text; null becomes the empty
            // list.
            var list4: List<*>? = StyledTexts.rangesIn(i, b1, c1, PredicateLambda(13.toByte()))
            if (list4 == null) {
                list4 = i1
            }
            val wa1 = StyledText(s, list4)
            var a1 = va1.item as ParagraphFormat
            // A textDirection of 0 takes the base style's direction; every other field is copied
            // unchanged.
            if (a1.textDirection == 0) {
                val b2 = b.textDirection
                a1 = ParagraphFormat(a1.textAlign, b2, a1.lineHeight, a1.textIndent, a1.platformStyle, a1.lineHeightStyle, a1.lineBreak, a1.hyphens, a1.textMotion)
            }
            val wn1 = TextAppearance(wn.spanStyle, b.merge(a1))
            val i4 = wa1.spanRanges
            val list5 = i4 ?: i1
            // Placeholders that touch this segment must lie wholly inside it, and they are rebased
            // to segment-local offsets; e.g. a placeholder at [12,13) in a segment starting at 10
            // becomes [2,3).
            val n2 = this.second as List<*>
            val list6 = ArrayList<Any?>(n2.size)
            for (i5 in n2.indices) {
                val va2 = n2[i5] as StyleRange
                val b2 = va2.start
                val c2 = va2.end
                if (StyledTexts.intersects(b1, c1, b2, c2)) {
                    if (b1 > b2 || c2 > c1) {
                        Requirements.fail("placeholder can not overlap with paragraph.")
                    }
                    list6.add(StyleRange(va2.item, b2 - b1, c2 - b1))
                }
            }
            val v = ParagraphMeasure(s, wn1, list5, list6, ol, jc, ba, z)
            // Each measure is stored with its segment's start and end in the full text.
            list3.add(ParagraphMeasureInfo(v, b1, c1))
        }
        this.fourth = list3
    }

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
                    Intrinsics.throwUninitializedPropertyAccessException("velocityVector")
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
                Intrinsics.throwUninitializedPropertyAccessException("velocityVector")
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
                    Intrinsics.throwUninitializedPropertyAccessException("valueVector")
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
                Intrinsics.throwUninitializedPropertyAccessException("valueVector")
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
                    Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector")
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
                Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector")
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

    /**
     * Needs the paragraph layout; returns true as soon as any segment's measure reports stale
     * fonts.
     */
    fun hasStaleResolvedFonts(): Boolean {
        val arrayList = this.fourth as ArrayList<*>
        for (i in 0 until arrayList.size) {
            if ((arrayList[i] as ParagraphMeasureInfo).measure.hasStaleFonts()) {
                return true
            }
        }
        return false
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
                    Intrinsics.throwUninitializedPropertyAccessException("velocityVector")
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
                Intrinsics.throwUninitializedPropertyAccessException("velocityVector")
                throw NullPointerException()
            }
        }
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
