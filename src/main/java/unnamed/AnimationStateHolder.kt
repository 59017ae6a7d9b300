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
 * SavedStateRegistry that obtain names registry), callback, preference, source, Int and paragraph. Its
 * methods: the component-by-component animation methods and decayVelocityFromNanos, the
 * nested-fling dispatch, the provider get, hasStaleResolvedFonts, maxIntrinsicWidth, the preference
 * read and write, rangeOf, and obtain (ModelStore is AndroidX lifecycle's ViewModelStore,
 * ModelExtras its CreationExtras, ScopedModel its ViewModel).
 */
package unnamed

import android.content.SharedPreferences

import androidx.compose.runtime.mutableStateOf
import java.util.ArrayList
import java.util.concurrent.Executor
import androidx.lifecycle.ViewModel as ScopedModel
import androidx.lifecycle.ViewModelStore as ModelStore
import androidx.lifecycle.viewmodel.CreationExtras as ModelExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras as MutableExtras
import androidx.compose.ui.text.TextStyle as TextAppearance
import kotlin.LazyThreadSafetyMode as LazyMode
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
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

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    constructor(first: Any?) {
        this.first = first
    }

    constructor(config: TargetConfig, callbacks: CallbackRegistry, host: HostBinding, registry: StateRegistry) {
        this.first = config
        this.second = callbacks
        this.third = host
        this.fourth = registry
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
    constructor(store: ModelStore, factory: ModelFactory, defaultExtras: ModelExtras) {
        this.first = store
        this.second = factory
        this.third = defaultExtras
        this.fourth = LockObject(9.toByte())
    }

    /**
     * Preference-backed value: key in first, preferences in second, writer in third, and in fourth
     * a mutable state that starts at o.
     */
    constructor(preferences: SharedPreferences, key: String, initial: Any?, writer: PreferenceWriter) {
        this.second = preferences
        this.first = key
        this.third = writer
        this.fourth = mutableStateOf(initial)
    }

    /**
     * The source is wrapped in an adapter and stored in first.
     */
    constructor(source: EventSource) : this(SourceAdapter(source, 9.toByte()))

    /**
     * Leaves every slot null.
     */
    constructor(i: Int)

    /**
     * Paragraph layout: first keeps the source text, second the placeholder ranges, third a lazy
     * value for maxIntrinsicWidth and fourth one ParagraphMeasureInfo per segment. Every paragraph
     * style is merged onto style's paragraph style, and gaps between paragraphs get that base style,
     * so the segments cover the text in order.
     */
    constructor(text: StyledText, style: TextAppearance, placeholders: List<*>, density: Density, fontResolver: FontResolver, flag: Boolean, hints: ParagraphHints) {
        this.first = text
        this.second = placeholders
        Lazies.create(LazyMode.NONE, IntrinsicWidthLambda(this, 0.toByte()))
        this.third = Lazies.create(LazyMode.NONE, IntrinsicWidthLambda(this, 1.toByte()))
        val baseStyle = style.paragraphStyle
        val ranges = text.paragraphRanges
        val plainText = text.text
        val noItems = NoItems.INSTANCE
        // With no paragraph ranges the list is empty, so the text becomes one base-styled segment,
        // or [0,0) when the text is empty.
        val sortedRanges: List<*> = if (ranges != null) CollectionOps.sortedWith(ranges, ComparatorLambda(6.toByte())) else noItems
        val segments = ArrayList<Any?>()
        // Stack of open paragraph ranges, innermost last; position is the offset up to which segments
        // have already been emitted.
        val openRanges = CircularDeque()
        val size = sortedRanges.size
        var position = 0
        // Splits the text into paragraph ranges, merging nested paragraph styles on a stack.
        for (index in 0 until size) {
            val range = sortedRanges[index] as StyleRange
            // rangeStyle is the base paragraph style merged with this range's own style.
            val rangeStyle = baseStyle.merge(range.item as ParagraphFormat)
            val start = range.start
            val end = range.end
            if (start > end) {
                Requirements.fail("Reversed range is not supported")
            }
            // Emits segments up to the new range's start. With nothing open the gap gets the base
            // style. Otherwise the innermost open style is used, cut at start or at its own end, and
            // every range closing at that point is popped so the next-outer style takes over.
            while (position < start) {
                if (openRanges.isEmpty()) {
                    segments.add(StyleRange(baseStyle, position, start))
                    position = start
                    break
                }
                val open = openRanges.last() as StyleRange
                val openEnd = open.end
                val openStyle = open.item
                if (start < openEnd) {
                    segments.add(StyleRange(openStyle, position, start))
                    position = start
                    continue
                }
                segments.add(StyleRange(openStyle, position, openEnd))
                position = open.end
                while (!openRanges.isEmpty() && position == (openRanges.last() as StyleRange).end) {
                    openRanges.removeLast()
                }
            }
            // Peeks the innermost open range, or null when none is open.
            val top: Any? = if (openRanges.isEmpty()) {
                null
            } else {
                val elements = openRanges.elements
                val head = openRanges.head
                elements[openRanges.internalIndex(openRanges.elementCount() - 1 + head)]
            }
            val open = top as StyleRange?
            if (open != null) {
                val openEnd = open.end
                val openStyle = open.item
                val openStart = open.start
                // Identical bounds: the two styles fold into one stack entry instead of nesting.
                if (openStart == start && openEnd == end) {
                    openRanges.removeLast()
                    val merged = (openStyle as ParagraphFormat).merge(rangeStyle)
                    openRanges.addLast(StyleRange(merged, start, end))
                } else if (openStart == openEnd) {
                    segments.add(StyleRange(openStyle, openStart, openEnd))
                    openRanges.removeLast()
                    openRanges.addLast(StyleRange(rangeStyle, start, end))
                } else {
                    // Otherwise the new range must nest inside the open one; a range that ends
                    // past it (a partial overlap) is rejected.
                    if (openEnd < end) {
                        Failures.raise()
                        throw NullPointerException()
                    }
                    // The inner entry carries the outer style merged with its own, so the top of
                    // the stack always holds the full cascade.
                    val merged = (openStyle as ParagraphFormat).merge(rangeStyle)
                    openRanges.addLast(StyleRange(merged, start, end))
                }
            } else {
                openRanges.addLast(StyleRange(rangeStyle, start, end))
            }
        }
        // Closes the remaining open ranges, innermost first. For text of length 10 with A=[2,8)
        // and B=[4,6), the segments come out as base [0,2), A [2,4), A+B [4,6), A [6,8), and then
        // base [8,10) from the check below.
        while (position <= plainText.length && !openRanges.isEmpty()) {
            val range = openRanges.last() as StyleRange
            val rangeStyle = range.item
            val end = range.end
            segments.add(StyleRange(rangeStyle, position, end))
            while (!openRanges.isEmpty() && end == (openRanges.last() as StyleRange).end) {
                openRanges.removeLast()
            }
            position = end
        }
        if (position < plainText.length) {
            segments.add(StyleRange(baseStyle, position, plainText.length))
        }
        // Empty text with no ranges still yields one empty segment, so fourth is never empty.
        if (segments.isEmpty()) {
            segments.add(StyleRange(baseStyle, 0, 0))
        }
        val measures = ArrayList<Any?>(segments.size)
        val segmentCount = segments.size
        for (index in 0 until segmentCount) {
            val segment = segments[index] as StyleRange
            val start = segment.start
            val end = segment.end
            val segmentText: String = if (start != end) plainText.substring(start, end) else ""
            // Span ranges for [start, end) are taken from the full styled text; null becomes the empty
            // list.
            var spanRanges: List<*>? = StyledTexts.rangesIn(text, start, end, PredicateLambda(13.toByte()))
            if (spanRanges == null) {
                spanRanges = noItems
            }
            val styledSegment = StyledText(segmentText, spanRanges)
            var paragraphStyle = segment.item as ParagraphFormat
            // A textDirection of 0 takes the base style's direction; every other field is copied
            // unchanged.
            if (paragraphStyle.textDirection == 0) {
                paragraphStyle = ParagraphFormat(paragraphStyle.textAlign, baseStyle.textDirection, paragraphStyle.lineHeight, paragraphStyle.textIndent, paragraphStyle.platformStyle, paragraphStyle.lineHeightStyle, paragraphStyle.lineBreak, paragraphStyle.hyphens, paragraphStyle.textMotion)
            }
            val segmentStyle = TextAppearance(style.spanStyle, baseStyle.merge(paragraphStyle))
            val segmentSpans = styledSegment.spanRanges
            val spans = segmentSpans ?: noItems
            // Placeholders that touch this segment must lie wholly inside it, and they are rebased
            // to segment-local offsets; e.g. a placeholder at [12,13) in a segment starting at 10
            // becomes [2,3).
            val allPlaceholders = this.second as List<*>
            val segmentPlaceholders = ArrayList<Any?>(allPlaceholders.size)
            for (p in allPlaceholders.indices) {
                val placeholder = allPlaceholders[p] as StyleRange
                val placeholderStart = placeholder.start
                val placeholderEnd = placeholder.end
                if (StyledTexts.intersects(start, end, placeholderStart, placeholderEnd)) {
                    if (start > placeholderStart || placeholderEnd > end) {
                        Requirements.fail("placeholder can not overlap with paragraph.")
                    }
                    segmentPlaceholders.add(StyleRange(placeholder.item, placeholderStart - start, placeholderEnd - start))
                }
            }
            val measure = ParagraphMeasure(segmentText, segmentStyle, spans, segmentPlaceholders, fontResolver, hints, density, flag)
            // Each measure is stored with its segment's start and end in the full text.
            measures.add(ParagraphMeasureInfo(measure, start, end))
        }
        this.fourth = measures
    }

    /**
     * Per-component velocity at playTimeNanos, each component delegated to the matching animation in
     * first. The vector is created once from the third argument and cached in third, so every call
     * returns and overwrites the same instance; a caller that keeps a result must copy it. The
     * vector's component count, fixed on first use, sets how many components are computed.
     */
    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: VectorValues, targetValue: VectorValues, initialVelocity: VectorValues): VectorValues {
        var vector = this.third as VectorValues?
        if (vector == null) {
            vector = initialVelocity.newInstance()
            this.third = vector
        }
        val count = vector.componentCount()
        var i = 0
        while (true) {
            val cached = this.third as VectorValues?
            if (i < count) {
                if (cached == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("velocityVector")
                    throw NullPointerException()
                }
                val animation = (this.first as AnimationSet).get(i)
                cached.setComponent(i, animation.velocityFromNanos(playTimeNanos, initialValue.component(i), targetValue.component(i), initialVelocity.component(i)))
                i++
            } else {
                if (cached != null) {
                    return cached
                }
                Intrinsics.throwUninitializedPropertyAccessException("velocityVector")
                throw NullPointerException()
            }
        }
    }

    /**
     * Same scheme for values: the vector is cached in second and shaped from the first argument.
     */
    override fun getValueFromNanos(playTimeNanos: Long, initialValue: VectorValues, targetValue: VectorValues, initialVelocity: VectorValues): VectorValues {
        var vector = this.second as VectorValues?
        if (vector == null) {
            vector = initialValue.newInstance()
            this.second = vector
        }
        val count = vector.componentCount()
        var i = 0
        while (true) {
            val cached = this.second as VectorValues?
            if (i < count) {
                if (cached == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("valueVector")
                    throw NullPointerException()
                }
                val animation = (this.first as AnimationSet).get(i)
                cached.setComponent(i, animation.valueFromNanos(playTimeNanos, initialValue.component(i), targetValue.component(i), initialVelocity.component(i)))
                i++
            } else {
                if (cached != null) {
                    return cached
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
    override fun getEndVelocity(initialValue: VectorValues, targetValue: VectorValues, initialVelocity: VectorValues): VectorValues {
        var vector = this.fourth as VectorValues?
        if (vector == null) {
            vector = initialVelocity.newInstance()
            this.fourth = vector
        }
        val count = vector.componentCount()
        var i = 0
        while (true) {
            val cached = this.fourth as VectorValues?
            if (i < count) {
                if (cached == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector")
                    throw NullPointerException()
                }
                val animation = (this.first as AnimationSet).get(i)
                cached.setComponent(i, animation.endVelocity(initialValue.component(i), targetValue.component(i), initialVelocity.component(i)))
                i++
            } else {
                if (cached != null) {
                    return cached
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
    override fun getDurationNanos(initialValue: VectorValues, targetValue: VectorValues, initialVelocity: VectorValues): Long {
        val count = initialValue.componentCount()
        var longest = 0L
        for (i in 0 until count) {
            longest = Math.max(longest, (this.first as AnimationSet).get(i).durationNanos(initialValue.component(i), targetValue.component(i), initialVelocity.component(i)))
        }
        return longest
    }

    /**
     * Suspending post-fling dispatch written as a state machine. A PostFlingContinuation with its
     * sign bit set is a resumption of this call: the bit is cleared and its label picks the step.
     * Any other continuation is wrapped in a new one. Label 1 resumes after delegating to second,
     * label 2 after delegating to first's parent.
     */
    fun dispatchPostFling(consumed: Long, available: Long, continuation: Continuation2): Any? {
        var cont: PostFlingContinuation
        if (continuation is PostFlingContinuation) {
            cont = continuation
            val label = cont.label
            if ((label and Int.MIN_VALUE) != 0) {
                cont.label = label - Int.MIN_VALUE
            } else {
                cont = PostFlingContinuation(this, continuation)
            }
        } else {
            cont = PostFlingContinuation(this, continuation)
        }

        var result = cont.result
        val label = cont.label
        var velocity: Long
        if (label == 0) {
            ResultChecks.throwOnFailure(result)
            val node = this.first as ScrollNode?
            val parent = if (node != null) node.parentNode() else null
            velocity = 0L
            val suspended = COROUTINE_SUSPENDED
            // With no parent above first the call goes to second, and if second is null too the
            // result is a zero FlingVelocity.
            if (parent == null) {
                val fallback = this.second as ScrollNode?
                if (fallback != null) {
                    cont.label = 1
                    result = fallback.postFling(consumed, available, cont)
                    // COROUTINE_SUSPENDED means the callee will resume the continuation later, so
                    // it is passed up unchanged.
                    if (result === suspended) {
                        return suspended
                    }
                    velocity = (result as FlingVelocity).packed
                }
            } else {
                val node = this.first as ScrollNode?
                val parent = if (node != null) node.parentNode() else null
                if (parent != null) {
                    cont.label = 2
                    result = parent.postFling(consumed, available, cont)
                    if (result === suspended) {
                        return suspended
                    }
                    velocity = (result as FlingVelocity).packed
                }
            }
        } else if (label != 1) {
            if (label != 2) {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
            velocity = (result as FlingVelocity).packed
        } else {
            ResultChecks.throwOnFailure(result)
            velocity = (result as FlingVelocity).packed
        }
        return FlingVelocity(velocity)
    }

    /**
     * Same resume protocol, but only first's parent is asked; with no parent the result is a zero
     * FlingVelocity and the call never suspends.
     */
    fun dispatchPreFling(available: Long, continuation: Continuation2): Any? {
        var cont: PreFlingContinuation
        if (continuation is PreFlingContinuation) {
            cont = continuation
            val label = cont.label
            if ((label and Int.MIN_VALUE) != 0) {
                cont.label = label - Int.MIN_VALUE
            } else {
                cont = PreFlingContinuation(this, continuation)
            }
        } else {
            cont = PreFlingContinuation(this, continuation)
        }

        var result = cont.result
        val label = cont.label
        var parent: ScrollNode? = null
        val velocity: Long
        if (label != 0) {
            if (label != 1) {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
            velocity = (result as FlingVelocity).packed
        } else {
            ResultChecks.throwOnFailure(result)
            val node = this.first as ScrollNode?
            if (node != null) {
                parent = node.parentNode()
            }
            if (parent == null) {
                velocity = 0L
            } else {
                cont.label = 1
                result = parent.preFling(available, cont)
                val suspended = COROUTINE_SUSPENDED
                if (result === suspended) {
                    return suspended
                }
                velocity = (result as FlingVelocity).packed
            }
        }
        return FlingVelocity(velocity)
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
        val measures = this.fourth as ArrayList<*>
        for (i in 0 until measures.size) {
            if ((measures[i] as ParagraphMeasureInfo).measure.hasStaleFonts()) {
                return true
            }
        }
        return false
    }

    // fillRect, fillRoundRect, strokeOval, strokeRect, plot, setPattern and fillSpan (the one-bit canvas role) are in DotCanvas.
    /**
     * Reads the lazy value that the paragraph constructor stored in third.
     */
    fun maxIntrinsicWidth(): Float {
        return ((this.third as LazyValue).value as Number).toFloat()
    }

    /**
     * Returns the in-memory state rather than reading SharedPreferences.
     */
    fun readValue(property: PropertyRef): Any? {
        return (this.fourth as MutableValueState).value
    }

    /**
     * Decay velocity per component. The second argument's component goes to the estimator, which
     * gives duration, distance and initial velocity. Playtime is converted to milliseconds, and
     * its fraction of the duration picks a curve coefficient. Distance over duration is scaled by
     * 1000 to a per-second rate, e.g. 50,000,000 ns is 50 ms, which reads the curve at 0.25 for a
     * 200 ms fling. The vector is cached in third.
     */
    fun decayVelocityFromNanos(playTimeNanos: Long, initialValue: VectorValues, initialVelocity: VectorValues): VectorValues {
        var vector = this.third as VectorValues?
        if (vector == null) {
            vector = initialValue.newInstance()
            this.third = vector
        }
        val count = vector.componentCount()
        var i = 0
        while (true) {
            val cached = this.third as VectorValues?
            if (i < count) {
                if (cached == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("velocityVector")
                    throw NullPointerException()
                }
                val spec = this.first as DecaySpec
                val startVelocity = initialVelocity.component(i)
                val playTimeMillis = playTimeNanos / 1000000L
                val estimate = (spec.flingEstimator as FlingEstimator).estimate(startVelocity)
                val duration = estimate.duration
                // A duration of zero or less reads the curve at its end, 1.0.
                val coefficient = FlingCurve.at(if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f).velocityCoefficient
                cached.setComponent(i, Math.signum(estimate.initialVelocity) * coefficient * estimate.distance / duration * 1000.0f)
                i++
            } else {
                if (cached != null) {
                    return cached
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
    fun writeValue(property: PropertyRef, value: Any?) {
        (this.fourth as MutableValueState).value = value
        val editor = (this.second as SharedPreferences).edit()
        (this.third as PreferenceWriter).put(editor, this.first as String, value)
        editor.apply()
    }

    companion object {
        @JvmStatic
        fun rangeOf(start: Int, end: Int): IntInterval {
            if (start < end) {
                return RangeOps.until(start, end)
            }
            return IntInterval.EMPTY
        }
    }

    /**
     * Returns the model stored under key if it is an instance of modelClass, or else creates and stores
     * a new one. The whole step runs under the lock in fourth, so callers sharing this holder get
     * one instance per key.
     */
    fun obtain(modelClass: ClassRef, key: String): ScopedModel {
        var model: ScopedModel?
        synchronized(this.fourth as LockObject) {
            model = (this.first as ModelStore).map.get(key) as ScopedModel?
            if (modelClass.isInstance(model)) {
                val factory = this.second as ModelFactory
                if (factory is SavedStateModelFactory) {
                    val lifecycle = factory.lifecycle
                    if (lifecycle != null) {
                        val registry = factory.registry
                        HandleAttacher.attachIfNeeded(model!!, registry!!, lifecycle)
                    }
                }
            } else {
                // Creation gets a new MutableExtras built from the default extras, with the key
                // added under MODEL_KEY.
                val extras = MutableExtras(this.third as ModelExtras)
                extras.map.put(ExtraKeys.MODEL_KEY, key)
                val factory = this.second as ModelFactory
                try {
                    model = factory.createFromRef(modelClass, extras)
                } catch (e: AbstractMethodError) {
                    model = try {
                        factory.createWithExtras(modelClass.jClass, extras)
                    } catch (e1: AbstractMethodError) {
                        factory.create(modelClass.jClass)
                    }
                }

                val store = this.first as ModelStore
                // A model that was replaced under the same key (one of the wrong type) is cleared
                // once the new one is stored.
                val replaced = store.map.put(key, model!!) as ScopedModel?
                replaced?.clear()
            }
        }
        return model!!
    }
}
