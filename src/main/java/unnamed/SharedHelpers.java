/*
 * Static helpers shared by unrelated parts of the program. They cover validation that throws on
 * bad indexes, ranges and serializer setups; packing two ints or two floats into one long, high
 * half first; text measurement and direction lookup; layout-tree queries; a bitmap-to-PNG encoder;
 * and small matrix and editor-state conversions. The methods keep no state of their own. They
 * connect only through the packed-long layout, which textRange and packFloats write and which
 * coerceRange and isInsideEllipse read.
 * It holds unsupported, packFloats and isInsideEllipse, text bounds across metric-affecting spans,
 * the XML attribute check, interleave, appendOrWrap, the two matrix helpers, checkSubRange,
 * checkIndex and checkIndexInclusive, the bitmap-to-PNG encoder (encodeRowsAsPng, writing its
 * chunks through PngCodec), textRange and coerceRange, the editor-state extract, freeze (a
 * MutableQuad into a Quad), firstChildMatching, the class discriminator lookup
 * (getClassDiscriminator), the JSON printer builder (buildJsonPrinter, on stand-ins of
 * kotlinx.serialization's Json, JsonConfiguration, JsonBuilder and JsonImpl), the class
 * discriminator conflict check, the alignment line position of a lookahead-capable placeable, the
 * text context-menu builder (buildSegmentList), the text direction at an offset, and parseHeader.
 * checkPolymorphicSerializer and containsPoint, which do not compile, are in SharedHelpersRest.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.Matrix;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.view.inputmethod.ExtractedText;

import java.io.ByteArrayOutputStream;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.zip.Deflater;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import org.xmlpull.v1.XmlPullParser;

public abstract class SharedHelpers {
    /**
     * Always throws; it never returns normally.
     */
    public static final void unsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * Same layout for floats: raw bit patterns, first value high and second low. isInsideEllipse
     * unpacks its radii this way. NaN bit patterns are kept because raw bits are used.
     */
    public static final long packFloats(float first, float second) {
        return (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xffffffffL;
    }

    /**
     * Measures text bounds, splitting the range at metric-affecting span boundaries so each run
     * uses the paint its spans produce. Plain text, or spanned text with no transition inside the
     * range, is measured once with the given paint.
     */
    public static final Rect getCharSequenceBounds(TextPaint paint, CharSequence text, int start, int end) {
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            // Starting the search at start - 1 lets a span that begins exactly at start count as a
            // transition.
            if (spanned.nextSpanTransition(start - 1, end, MetricAffectingSpan.class) != end) {
                Rect bounds = new Rect();
                Rect runBounds = new Rect();
                TextPaint runPaint = new TextPaint();
                int nextSpanTransition;
                for (; start < end; start = nextSpanTransition) {
                    nextSpanTransition = spanned.nextSpanTransition(start, end, MetricAffectingSpan.class);
                    MetricAffectingSpan[] spans = spanned.getSpans(start, nextSpanTransition, MetricAffectingSpan.class);
                    // runPaint is reset to the base paint for each run, so span effects from the
                    // previous run do not leak in. Zero-length spans are ignored.
                    runPaint.set(paint);
                    for (MetricAffectingSpan span : spans) {
                        if (spanned.getSpanStart(span) != spanned.getSpanEnd(span)) {
                            span.updateMeasureState(runPaint);
                        }
                    }
                    runPaint.getTextBounds(text, start, nextSpanTransition, runBounds);
                    // Runs are laid end to end: each run's width is added to right while left
                    // stays 0, and top and bottom widen to cover every run. Because bounds starts
                    // as all zeros, the result always spans row 0. Example: runs 10 and 15 wide
                    // give right 25.
                    int right = bounds.right;
                    bounds.right = runBounds.width() + right;
                    bounds.top = Math.min(bounds.top, runBounds.top);
                    bounds.bottom = Math.max(bounds.bottom, runBounds.bottom);
                }
                return bounds;
            }
        }
        Rect bounds = new Rect();
        paint.getTextBounds(text, start, end, bounds);
        return bounds;
    }

    /**
     * Reports only presence in the Android resource namespace; an empty value still counts as
     * present.
     */
    public static boolean hasAttribute(XmlPullParser parser, String name) {
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
    }

    /**
     * Tests the normalized ellipse equation with radii packed as by packFloats: x radius high, y
     * radius low. Points on the edge count as inside. Example: radii (2, 1) and offset (1, 0.5)
     * give 0.25 + 0.25 = 0.5, so the point is inside.
     */
    public static final boolean isInsideEllipse(float x, float y, float centerX, float centerY, long radii) {
        float dx = x - centerX;
        float dy = y - centerY;
        float radiusX = Float.intBitsToFloat((int) (radii >> 32));
        float radiusY = Float.intBitsToFloat((int) (radii & 0xffffffffL));
        return dy * dy / (radiusY * radiusY) + dx * dx / (radiusX * radiusX) <= 1.0F;
    }

    /**
     * Alternates characters, taking first's before second's at each index, so first must be as
     * long as second or one longer. Example: "ace" and "bd" give "abcde". Any other length
     * difference is rejected as invalid input.
     */
    public static String interleave(String first, String second) {
        int difference = first.length() - second.length();
        if (difference >= 0 && difference <= 1) {
            int length = first.length();
            int capacity = second.length() + length;
            StringBuilder builder = new StringBuilder(capacity);
            for (int index = 0; index < first.length(); index++) {
                builder.append(first.charAt(index));
                if (second.length() > index) {
                    builder.append(second.charAt(index));
                }
            }
            return builder.toString();
        }
        ErrorThrower.throwIllegalArgument("Invalid input received");
        return null;
    }

    /**
     * Accumulates items in one slot. Null becomes the item itself, a second item turns it into a
     * list, and later items append to that list in place. A lone item that is itself an ArrayList
     * is treated as the list and gets appended to.
     */
    public static final Object appendOrWrap(Object current, Object item) {
        if (current == null) {
            return item;
        }
        if (current instanceof ArrayList) {
            ((ArrayList) current).add(item);
            return current;
        }
        ArrayList list = new ArrayList<>(4);
        list.add(current);
        list.add(item);
        return list;
    }

    /**
     * Rotates about the z axis through (0.5, 0.5), the centre of the unit square, by translating
     * there, rotating and translating back. The matrix is changed in place.
     */
    public static void rotateAroundCenter(float[] matrix, float degrees) {
        Matrix.translateM(matrix, 0, 0.5F, 0.5F, 0.0F);
        Matrix.rotateM(matrix, 0, degrees, 0.0F, 0.0F, 1.0F);
        Matrix.translateM(matrix, 0, -0.5F, -0.5F, 0.0F);
    }

    /**
     * Mirrors y about 0.5 in place, so y = 0 and y = 1 swap while 0.5 stays put.
     */
    public static void flipVertically(float[] matrix) {
        Matrix.translateM(matrix, 0, 0.0F, 0.5F, 0.0F);
        Matrix.scaleM(matrix, 0, 1.0F, -1.0F, 1.0F);
        Matrix.translateM(matrix, 0, -0.0F, -0.5F, 0.0F);
    }

    /**
     * Requires 0 <= fromIndex <= toIndex <= size, and an empty range with fromIndex == toIndex is
     * allowed. Bounds problems throw IndexOutOfBoundsException, while an inverted pair is reported
     * as an illegal argument. For example, size 5 with 2..7 is out of bounds and 4..2 is inverted.
     */
    public static final void checkSubRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        } else if (fromIndex > toIndex) {
            ErrorThrower.throwIllegalArgument("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    /**
     * Accepts 0 through size - 1. For size 3, index 3 fails here but passes checkIndexInclusive.
     * Failures go through Failures.indexOutOfBounds with both numbers in the message.
     */
    public static final void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            Failures.indexOutOfBounds("index: " + index + ", size: " + size);
        }
    }

    /**
     * Also admits index == size, the position just past the last element, as used for insertion.
     */
    public static final void checkIndexInclusive(int index, int size) {
        if (index < 0 || index > size) {
            Failures.indexOutOfBounds("index: " + index + ", size: " + size);
        }
    }

    /** Renders rows of 384 bits as a 1-bit PNG, each row repeated and widened by the scale. */
    public static byte[] encodeRowsAsPng(int scale, List rows) {
        try {
            rows.getClass();
            // An empty list or a scale below 1 makes the method return null.
            if (!rows.isEmpty() && scale >= 1) {
                byte[] signature = PngCodec.PNG_SIGNATURE;
                if (!rows.isEmpty()) {
                    if (scale >= 1) {
                        // Each source row is 384 bits (48 bytes), output width scales that, and
                        // each scanline is prefixed by one filter byte. Example: scale 2 gives 768
                        // pixels, 96 bytes per line, a stride of 97 and two scanlines per row.
                        int width = scale * 384;
                        int rowBytes = width / 8;
                        int height = rows.size() * scale;
                        int stride = rowBytes + 1;
                        byte[] raw = new byte[height * stride];
                        byte[] line = new byte[rowBytes];
                        int offset = 0;
                        for (RowBits row : (List<RowBits>) rows) {
                            byte[] source = row.bits;
                            byte[] bits = Arrays.copyOf(source, source.length);
                            // At scale 1 each byte is remapped whole through BIT_REVERSE.
                            if (scale == 1) {
                                for (int index = 0; index < 48; index++) {
                                    line[index] = PngCodec.BIT_REVERSE[bits[index] & 0xff];
                                }
                            } else {
                                // Lines start as all ones. Each set source bit, read low bit
                                // first, clears scale output pixels, written high bit first.
                                // Example at scale 2: source bit 3 clears pixels 6 and 7, masks
                                // 0x02 and 0x01 of byte 0.
                                Arrays.fill(line, 0, rowBytes, (byte) -1);
                                for (int bit = 0; bit < 384; bit++) {
                                    if ((bits[bit / 8] >> bit % 8 & 1) != 0) {
                                        for (int repeat = 0; repeat < scale; repeat++) {
                                            int pixel = bit * scale + repeat;
                                            line[pixel / 8] &= ~(128 >> pixel % 8);
                                        }
                                    }
                                }
                            }
                            // Writes the line scale times, each copy behind a zero filter byte,
                            // which is the PNG None filter.
                            for (int repeat = 0; repeat < scale; repeat++) {
                                raw[offset] = 0;
                                ArraysKt.copyInto(line, raw, offset + 1, 0, line.length);
                                offset += stride;
                            }
                        }
                        // Compresses at maximum level in 16 KiB pieces until the deflater reports
                        // finished. end releases its native memory even if compression fails.
                        Deflater deflater = new Deflater(9);
                        ByteArrayOutputStream compressedStream = new ByteArrayOutputStream();
                        try {
                            deflater.setInput(raw);
                            deflater.finish();
                            byte[] buffer = new byte[16384];
                            while (!deflater.finished()) {
                                compressedStream.write(buffer, 0, deflater.deflate(buffer));
                            }
                        } finally {
                            deflater.end();
                        }
                        // The header gets width and height at offsets 0 and 4 and bit depth 1 at
                        // offset 8. Colour type and the remaining fields stay zero, which PNG
                        // reads as one-bit grayscale.
                        byte[] header = new byte[13];
                        PngCodec.writeInt(header, width, 0);
                        PngCodec.writeInt(header, rows.size() * scale, 4);
                        header[8] = 1;
                        ByteArrayOutputStream png = new ByteArrayOutputStream();
                        png.write(PngCodec.PNG_SIGNATURE);
                        PngCodec.writeChunk(png, "IHDR", header);
                        byte[] compressed = compressedStream.toByteArray();
                        compressed.getClass();
                        PngCodec.writeChunk(png, "IDAT", compressed);
                        PngCodec.writeChunk(png, "IEND", new byte[0]);
                        byte[] result = png.toByteArray();
                        result.getClass();
                        return result;
                    }
                    ErrorThrower.throwIllegalArgument("A scale of at least 1.");
                    return null;
                }
                ErrorThrower.throwIllegalArgument("No rows.");
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Casting to the type parameter lets a checked Throwable escape without a throws clause. The
     * declared return value is never produced.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Clamps both ends of a packed range into [0, max]; returns the same value if nothing changed. */
    public static final long coerceRange(int max, long range) {
        int marker = TextRangeUtils.marker;
        // The start sits in the high 32 bits and the end in the low 32, matching textRange.
        int start = (int) (range >> 32);
        int coercedEnd = 0;
        int coercedStart;
        if (start < 0) {
            coercedStart = 0;
        } else {
            coercedStart = start;
        }
        if (coercedStart > max) {
            coercedStart = max;
        }
        int end = (int) (0xffffffffL & range);
        if (end >= 0) {
            coercedEnd = end;
        }
        // Here max is reused as the clamped end. Example: max 5 and packed (-2, 9) give start 0
        // and end 5.
        if (coercedEnd <= max) {
            max = coercedEnd;
        }
        // Returns the original long untouched when neither end moved, so (1, 3) with max 5 comes
        // back as is without repacking.
        if (coercedStart == start && max == end) {
            return range;
        }
        return textRange(coercedStart, max);
    }

    /**
     * Packs start into the high 32 bits and end into the low 32. Masking end keeps its sign bits
     * out of the high half. Example: (3, 7) gives 0x0000000300000007. Negative inputs are reported
     * through ArgumentFailures.
     */
    public static final long textRange(int start, int end) {
        if (start < 0 || end < 0) {
            ArgumentFailures.raise("start and end cannot be negative. [start: " + start + ", end: " + end + ']');
        }
        int marker = TextRangeUtils.marker;
        return ((long) start) << 32 | (((long) end) & 4294967295L);
    }

    /**
     * Reports the whole text as one full replacement, signalled by partialStartOffset -1. The
     * selection ends are unpacked from the packed selection.
     */
    public static final ExtractedText toExtractedText(EditorState state) {
        ExtractedText extracted = new ExtractedText();
        String text = state.annotated.text;
        extracted.text = text;
        extracted.startOffset = 0;
        extracted.partialEndOffset = text.length();
        extracted.partialStartOffset = -1;
        long selection = state.selection;
        extracted.selectionStart = TextRangeUtils.start(selection);
        extracted.selectionEnd = TextRangeUtils.end(selection);
        // 1 marks single-line text
        extracted.flags = !StringsKt.contains(state.annotated.text, '\n', false) ? 1 : 0;
        return extracted;
    }

    /**
     * Copies the four edges into a new Quad, so later changes to the mutable one do not reach it.
     */
    public static final Quad freeze(MutableQuad quad) {
        return new Quad(quad.left, quad.top, quad.right, quad.bottom);
    }

    /** Finds the first child node whose kinds match the mask, stopping at a node of kind 2. */
    public static final ModifierNode firstChildMatching(NodeHandle owner, int mask) {
        ModifierNode child = ((ModifierNode) owner).node.child;
        // The aggregate kind set is checked first, so a chain with no matching kind is skipped
        // without walking it.
        if (child != null && (child.aggregateKindSet & mask) != 0) {
            for (; child != null; child = child.child) {
                int kinds = child.kindSet;
                // The kind-2 stop is tested before the mask, so a node carrying both returns null
                // rather than itself.
                if ((kinds & 2) != 0) {
                    return null;
                }
                if ((kinds & mask) != 0) {
                    return child;
                }
            }
        }
        return null;
    }

    /**
     * The first DiscriminatorAnnotation on the descriptor wins over the configured discriminator.
     * One class can therefore use its own key while the rest keep the parser-wide setting.
     */
    public static final String getClassDiscriminator(JsonParser jsonParser, SerialDescriptor descriptor) {
        descriptor.getClass();
        jsonParser.getClass();
        for (Annotation annotation : (List<Annotation>) descriptor.getAnnotations()) {
            if (annotation instanceof DiscriminatorAnnotation) {
                return ((DiscriminatorAnnotation) annotation).discriminator();
            }
        }
        return jsonParser.configuration.classDiscriminator;
    }

    /**
     * Starts a builder from every setting of JsonParser.Default, lets builderAction override them,
     * then validates the indent and builds a codec. The indent must stay at the four-space default
     * unless prettyPrint is on. With prettyPrint on, a custom indent may contain only spaces,
     * tabs, carriage returns and newlines: a tab is accepted, two dashes are rejected. A null
     * module fails in requireNonNull.
     */
    public static JsonCodec buildJsonPrinter(ValueCallback builderAction) {
        JsonParser.Default.getClass();
        JsonConfigBuilder builder = new JsonConfigBuilder();
        JsonConfig configuration = JsonParser.Default.configuration;
        builder.encodeDefaults = configuration.encodeDefaults;
        builder.ignoreUnknownKeys = configuration.ignoreUnknownKeys;
        builder.prettyPrint = configuration.prettyPrint;
        builder.prettyPrintIndent = configuration.prettyPrintIndent;
        builder.classDiscriminator = configuration.classDiscriminator;
        builder.classDiscriminatorMode = configuration.classDiscriminatorMode;
        builder.explicitNulls = configuration.explicitNulls;
        builder.module = JsonParser.Default.module;
        builder.coerceInputValues = configuration.coerceInputValues;
        builder.useArrayPolymorphism = configuration.useArrayPolymorphism;
        builderAction.invoke(builder);
        boolean prettyPrint = builder.prettyPrint;
        String indent = builder.prettyPrintIndent;
        int index = 0;
        if (!prettyPrint) {
            if (!Intrinsics.areEqual(indent, "    ")) {
                ErrorThrower.throwIllegalArgument("Indent should not be specified when default printing mode is used");
                return null;
            }
        } else if (!Intrinsics.areEqual(indent, "    ")) {
            String customIndent = builder.prettyPrintIndent;
            int length = customIndent.length();
            // Scans the custom indent. Reaching its end with only whitespace builds the codec,
            // while hitting another character breaks out to the error below.
            while (true) {
                if (index < length) {
                    char c = customIndent.charAt(index);
                    if (!(c == ' ' || c == '\t' || c == '\r' || c == '\n')) {
                        break;
                    }
                    index++;
                } else {
                    JsonConfig config = new JsonConfig(builder.ignoreUnknownKeys, builder.prettyPrint, builder.encodeDefaults, builder.prettyPrintIndent, builder.classDiscriminator, builder.explicitNulls, builder.classDiscriminatorMode, builder.coerceInputValues, builder.useArrayPolymorphism);
                    return new JsonCodec(config, Objects.requireNonNull(builder.module));
                }
            }
            ErrorThrower.throwIllegalArgumentWithMessage(builder.prettyPrintIndent, "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had ");
            return null;
        }
        // Reached whenever the indent is the four-space default, whether or not pretty printing is
        // on.
        JsonConfig defaultIndentConfig = new JsonConfig(builder.ignoreUnknownKeys, builder.prettyPrint, builder.encodeDefaults, builder.prettyPrintIndent, builder.classDiscriminator, builder.explicitNulls, builder.classDiscriminatorMode, builder.coerceInputValues, builder.useArrayPolymorphism);
        return new JsonCodec(defaultIndentConfig, Objects.requireNonNull(builder.module));
    }

    /**
     * Rejects a concrete serializer (actualSerializer) whose descriptor already has an element named
     * like the class discriminator, since writing the discriminator would then produce a duplicate key. The
     * message names the base class. If ALL_JSON_OBJECTS mode is on and the base and actual serial
     * names are equal, it names the mode instead. A hint on resolving the clash travels with the
     * exception.
     */
    public static final void checkDiscriminatorConflict(JsonParser jsonParser, KSerializer baseSerializer, KSerializer actualSerializer, String discriminator) {
        SerialDescriptor descriptor = actualSerializer.getDescriptor();
        descriptor.getClass();
        jsonParser.getClass();
        TextHelper.validate(jsonParser, descriptor);
        if (DescriptorFactory.elementNames(descriptor).contains(discriminator)) {
            String baseName = baseSerializer.getDescriptor().getSerialName();
            String actualName = actualSerializer.getDescriptor().getSerialName();
            final boolean allObjectsMode = jsonParser.configuration.classDiscriminatorMode == DiscriminatorMode.ALL_JSON_OBJECTS
                    && Intrinsics.areEqual(baseName, actualName);
            String message = "Class '" + actualName + "' cannot be serialized "
                    + (allObjectsMode ? "in ALL_JSON_OBJECTS class discriminator mode"
                            : "as base class '" + baseName + "'")
                    + " because it has property name that conflicts with JSON class discriminator '" + discriminator + "'.";
            String hint = "You can either change class discriminator in JsonConfiguration, or rename property with @SerialName annotation.";
            throw new JsonHintException(message, hint);
        }
    }

    /**
     * Returns the child's position for the alignment line, or Integer.MIN_VALUE when the child has
     * none or the cached entry is null. A value already recorded in the node's layout result is
     * returned directly without consulting the child.
     */
    public static final int alignmentLinePosition(NodeLayoutInfo node, AlignmentLine alignmentLine) {
        NodeLayoutInfo child = node.getChild();
        if (child == null) {
            StateFailures.raise("Child of " + node + " cannot be null when calculating alignment line");
        }
        if (node.getLayoutResult().getAlignmentLines().containsKey(alignmentLine)) {
            Integer known = (Integer) node.getLayoutResult().getAlignmentLines().get(alignmentLine);
            if (known != null) {
                return known;
            }
        } else {
            // The child reports Integer.MIN_VALUE when it has no such line, and that falls through
            // to the final return.
            int position = child.alignmentLineOf(alignmentLine);
            if (position != Integer.MIN_VALUE) {
                boolean shallowPlacing = child.shallowPlacing;
                boolean placingForAlignment = node.placingForAlignment;
                // The placement flags are set only around replace, and the saved values are
                // restored right after, so callers see their prior state again.
                child.shallowPlacing = true;
                node.placingForAlignment = true;
                node.replace();
                child.shallowPlacing = shallowPlacing;
                node.placingForAlignment = placingForAlignment;
                // The position is offset by one 32-bit half of the child's packed position, chosen
                // by the kind of alignment line: y (the low half) for a horizontal line, else x.
                return position + (int) (alignmentLine instanceof HorizontalAlignmentLine
                        ? child.getPosition() & 0xffffffffL
                        : child.getPosition() >> 32);
            }
        }
        return Integer.MIN_VALUE;
    }

    /**
     * Collects segments from the node tree, skipping leading and repeated separators and
     * segments rejected by a registered filter, then drops a trailing separator.
     */
    public static final SegmentList buildSegmentList(NodeHandle owner) {
        FilterCollector collector = new FilterCollector();
        FunctionRef addFilter = new FunctionRef(1, collector, FilterCollector.class, "addFilter",
                "addFilter$androidx_compose_foundation_foundation(Lkotlin/jvm/functions/Function1;)V", 0, (byte) 10);
        CollectorVisitor collectingVisitor = new CollectorVisitor(collector, (byte) 0);
        CollectorVisitor visitor = new CollectorVisitor(collectingVisitor, addFilter);
        // The traversal fills collector.segments in tree order, and through addFilter it fills
        // collector.filters. Both lists are read below only after it returns.
        NodeTraversal.traverse(owner, TraversalKeys.KEY, visitor);
        GrowableList result = new GrowableList();
        GrowableList segments = collector.segments;
        Object[] segmentItems = segments.items;
        int segmentCount = segments.size;
        Object none = null;
        int index = 0;
        int atStart = 1;
        Segment lastAdded = null;
        SeparatorSegment separator;
        while (true) {
            separator = SeparatorSegment.INSTANCE;
            if (index >= segmentCount) {
                break;
            }
            Segment segment = (Segment) segmentItems[index];
            handled: {
                // Separators are dropped while atStart is set. Any non-separator, even a rejected
                // one, clears atStart.
                if (atStart == 0 || segment != separator) {
                    rejected: {
                        // A separator right after another added separator is skipped. Because
                        // lastAdded only changes on add, separators also collapse across rejected
                        // segments: [A, sep, B rejected, sep, C] yields [A, sep, C].
                        if (segment != separator || lastAdded != separator) {
                            // Only non-separators are run through the filters; the first filter
                            // returning false rejects the segment.
                            if (segment != separator) {
                                GrowableList filters = collector.filters;
                                Object[] filterItems = filters.items;
                                int filterCount = filters.size;
                                for (int filterIndex = 0; filterIndex < filterCount; filterIndex++) {
                                    if (!(Boolean) ((ValueCallback) filterItems[filterIndex]).invoke(segment)) {
                                        break rejected;
                                    }
                                }
                            }
                            result.add(segment);
                            atStart = 0;
                            lastAdded = segment;
                            break handled;
                        }
                    }
                    atStart = 0;
                }
            }
            index++;
        }
        // Drops one trailing separator. The collapsing above means no two separators are ever
        // added back to back, so at most one can sit at the end.
        if ((Segment) (!result.isEmpty() ? result.items[result.size - 1] : none) == separator) {
            result.removeAt(result.size - 1);
        }
        // The list view is created lazily and cached on result, so repeated calls share one view.
        ListView view = result.view;
        if (view == null) {
            view = new ListView(result, (byte) 0);
            result.view = view;
        }
        return new SegmentList(view);
    }

    /**
     * Uses the bidi direction at offset when the character shares a line with a neighbour on
     * either side. Otherwise it uses the paragraph direction, which also covers empty text and an
     * offset alone on its line.
     */
    public static final TextDirection resolveDirection(LayoutResult layout, int offset) {
        LayoutInput input = layout.input;
        MultiParagraphLayout paragraphs = layout.paragraphs;
        if (input.annotated.text.length() != 0) {
            int line = paragraphs.getLineForOffset(offset);
            if (offset != 0 && line == paragraphs.getLineForOffset(offset - 1)
                    || offset != input.annotated.text.length() && line == paragraphs.getLineForOffset(offset + 1)) {
                return layout.getBidiDirection(offset);
            }
        }
        return layout.getParagraphDirection(offset);
    }

    /**
     * Reads a fixed-layout header of at least 8 bytes and returns null for shorter input. Byte 0
     * selects the kind from HeaderKind.ALL by code, giving null when no code matches. Bytes 3 and
     * 4 pass through unsigned. Byte 6 zero means no sample type; otherwise byte 7 picks it. Bytes
     * 1, 2 and 5 are not read.
     */
    public static Header parseHeader(byte[] bytes) {
        int length = bytes.length;
        Object found = null;
        if (length < 8) {
            return null;
        }
        SampleType sampleType;
        if ((bytes[6] & 0xff) == 0) {
            sampleType = null;
        } else {
            int typeCode = bytes[7] & 0xff;
            // Codes 1 and 9 share BaseSampleType, 4 and 8 each have a singleton, and any other
            // code is kept in a RawSampleType; for example, 7 becomes RawSampleType(7).
            if (typeCode != 1) {
                if (typeCode == 4) {
                    sampleType = SampleType4.INSTANCE;
                } else if (typeCode == 8) {
                    sampleType = SampleType8.INSTANCE;
                } else if (typeCode != 9) {
                    sampleType = new RawSampleType(typeCode);
                } else {
                    sampleType = BaseSampleType.INSTANCE;
                }
            } else {
                sampleType = BaseSampleType.INSTANCE;
            }
        }
        int kindCode = bytes[0] & 0xff;
        HeaderKind.Companion.getClass();
        Iterator iterator = HeaderKind.ALL.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (((HeaderKind) next).code == kindCode) {
                found = next;
                break;
            }
        }
        HeaderKind kind = (HeaderKind) found;
        int third = bytes[3] & 0xff;
        int fourth = bytes[4] & 0xff;
        return new Header(kind, third, fourth, sampleType);
    }
}
