/*
 * The part of AnimationStateHolder that does not compile yet, split off verbatim so that the part
 * which compiles could move into src/main as AnimationStateHolder: the paragraph constructor that
 * splits styled text into paragraph segments (fourth gets one ParagraphMeasureInfo per segment,
 * third the lazy value maxIntrinsicWidth reads), the view-model lookup constructor and obtain, the
 * constructors that keep a callback bound to the holder, four registry pieces or an adapted event
 * source, hasStaleResolvedFonts and the per-component decay velocity. The slots and their
 * layouts are AnimationStateHolder's.
 */
package unnamed

import java.util.ArrayList

class AnimationStateHolderRest {
    /**
     * Paragraph layout: first keeps the source text, second the placeholder ranges, third a lazy
     * value for maxIntrinsicWidth and fourth one ParagraphMeasureInfo per segment. Every paragraph
     * style is merged onto wn's paragraph style, and gaps between paragraphs get that base style,
     * so the segments cover the text in order.
     */
    constructor(i: StyledText, wn: TextAppearance, n: List<*>, ba: ScreenDensity, ol: FontResolver, z: Boolean, jc: ParagraphHints) {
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
