/*
 * Stands in for the Compose UI text pieces AnimationStateHolder's paragraph constructor and
 * MaxValueAction name: AnnotatedString.Range (`StyleRange`), ParagraphStyle with its merge
 * (`ParagraphFormat`), the AnnotatedString helpers that cut a text's ranges to a segment and test
 * two ranges for overlap (`StyledTexts`), the platform ParagraphIntrinsics of one segment
 * (`ParagraphMeasure`) and the ParagraphIntrinsicInfo that pairs it with the segment's bounds
 * (`ScoredItem`, which the Kotlin file calls ParagraphMeasureInfo and reads as measure), the font
 * family resolver and the paragraph hints that are handed on to each segment (`FontResolver`,
 * `ParagraphHints`, no members are called), the sort-by-start comparator and span filter the
 * constructor passes (`ComparatorLambda`, `PredicateLambda`), the preconditions that reject a bad
 * range (`Failures`), and names under which the compiled code reaches kotlin's lazy, emptyList,
 * sortedWith and ArrayDeque (`Lazies`, `NoItems`, `CollectionOps`, `CircularDeque`), which only hand
 * on to the real ones. Called members only, plain bodies.
 */
package unnamed

import android.graphics.Paint

/** A range of a styled text: the item (a style or placeholder) and its start and end offsets. */
class StyleRange(@JvmField val item: Any?, @JvmField val start: Int, @JvmField val end: Int)

/**
 * A paragraph style. An Int or Long field of 0 and a null object field mean "not set"; merge lets
 * every field the other style sets replace this one's. CommonUtils's text-style defaulting
 * reads and builds it too.
 */
open class ParagraphFormat(
    @JvmField val textAlign: Int, @JvmField val textDirection: Int, @JvmField val lineHeight: Long,
    @JvmField val textIndent: Any?, @JvmField val platformStyle: Any?, @JvmField val lineHeightStyle: Any?,
    @JvmField val lineBreak: Int, @JvmField val hyphens: Int, @JvmField val textMotion: Any?,
) {
    fun merge(other: ParagraphFormat?): ParagraphFormat {
        if (other == null) return this
        return ParagraphFormat(
            if (other.textAlign != 0) other.textAlign else textAlign,
            if (other.textDirection != 0) other.textDirection else textDirection,
            if (other.lineHeight != 0L) other.lineHeight else lineHeight,
            other.textIndent ?: textIndent,
            other.platformStyle ?: platformStyle,
            other.lineHeightStyle ?: lineHeightStyle,
            if (other.lineBreak != 0) other.lineBreak else lineBreak,
            if (other.hyphens != 0) other.hyphens else hyphens,
            other.textMotion ?: textMotion,
        )
    }
}

object StyledTexts {
    /**
     * The text's span ranges that pass the predicate and touch [start, end), clipped to it and
     * shifted so that start becomes 0; null when the segment is empty or the text has no spans.
     */
    @JvmStatic
    fun rangesIn(text: AnnotatedText, start: Int, end: Int, predicate: (Any?) -> Boolean): List<*>? {
        if (start == end) return null
        val ranges = text.spanRanges ?: return null
        return ranges.map { it as StyleRange }
            .filter { predicate(it.item) && intersects(start, end, it.start, it.end) }
            .map { StyleRange(it.item, it.start.coerceIn(start, end) - start, it.end.coerceIn(start, end) - start) }
    }

    /** Two ranges intersect when they overlap; an empty range intersects a range starting at it. */
    @JvmStatic
    fun intersects(lStart: Int, lEnd: Int, rStart: Int, rEnd: Int): Boolean =
        (lStart < rEnd && rStart < lEnd) || ((lStart == lEnd || rStart == rEnd) && lStart == rStart)
}

/** Resolves font families for the segments; the stand-in keeps no fonts of its own. */
class FontResolver

/** Hints handed on unchanged to each segment's measure. */
class ParagraphHints

/**
 * One segment's intrinsic widths, measured with android.graphics.Paint at the style's font size:
 * the minimum is the widest word, the maximum the widest line. Fonts resolve at once here, so none
 * is ever stale.
 */
class ParagraphMeasure(
    text: String, style: androidx.compose.ui.text.TextStyle, spanStyles: List<*>, placeholders: List<*>,
    fontResolver: FontResolver?, hints: ParagraphHints?, density: Density?, flag: Boolean,
) {
    @JvmField val sizedList: ParagraphMeasure = this
    private val minWidth: Float
    private val maxWidth: Float

    init {
        val paint = Paint()
        paint.textSize = Float.fromBits(style.fontSize.toInt()) * (density?.density ?: 1.0f)
        minWidth = text.split(Regex("\\s+")).maxOfOrNull { paint.measureText(it) } ?: 0.0f
        maxWidth = text.split('\n').maxOfOrNull { paint.measureText(it) } ?: 0.0f
    }

    fun hasStaleFonts(): Boolean = false

    /** The minimum intrinsic width. */
    fun primaryScore(): Float = minWidth

    /** The maximum intrinsic width. */
    fun secondaryScore(): Float = maxWidth
}

/** A segment's measure with the segment's start and end in the full text. */
class ScoredItem(@JvmField val metric: ParagraphMeasure, @JvmField val startIndex: Int, @JvmField val endIndex: Int) {
    val measure: ParagraphMeasure get() = metric
}

/** Orders ranges by start (the comparator the paragraph split sorts with). */
class ComparatorLambda(@JvmField val mode: Byte) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = (a as StyleRange).start.compareTo((b as StyleRange).start)
}

/** Keeps the items that are not paragraph styles (the span filter for a segment's text). */
class PredicateLambda(@JvmField val mode: Byte) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = item !is ParagraphFormat
}

object Failures {
    @JvmStatic
    fun raise(): Nothing = throw IllegalArgumentException()

    /** The index check SharedHelpers.checkIndex reports through; hands on to Checks. */
    @JvmStatic
    fun indexOutOfBounds(message: String): Nothing = Checks.indexOutOfBounds(message)

    /** The report InvalidationUtils makes of a case that should not happen; the caller goes on. */
    @JvmStatic
    fun unreachable() {
        android.util.Log.wtf("Failures", "unreachable case")
    }
}

object Lazies {
    @JvmStatic
    fun <T> create(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)
}

object NoItems {
    @JvmField
    val INSTANCE: List<Nothing> = emptyList()
}

object CollectionOps {
    @JvmStatic
    fun <T> sortedWith(list: Iterable<T>, comparator: Comparator<in T>): List<T> = list.sortedWith(comparator)
}

/**
 * kotlin.collections.ArrayDeque under the compiled name, with the view of its storage the
 * compiled peek reads: the elements in order from head 0, so internalIndex is the identity.
 */
class CircularDeque {
    private val deque = ArrayDeque<Any?>()

    val elements: Array<Any?> get() = deque.toTypedArray()
    val head: Int get() = 0

    fun internalIndex(index: Int): Int = index

    fun elementCount(): Int = deque.size

    fun isEmpty(): Boolean = deque.isEmpty()

    fun last(): Any? = deque.last()

    fun removeLast(): Any? = deque.removeLast()

    fun addLast(element: Any?) = deque.addLast(element)
}
