/*
 * The part of SharedHelpers's static helpers that does not compile yet, split off verbatim so
 * that the part which compiles could move into src/main as SharedHelpers: serializer-setup
 * checks, layout-tree queries (alignment line positions, segment lists), text direction lookup,
 * header parsing and a path hit test. It extends SharedHelpers so that its methods still reach
 * the helpers that moved there.
 * Why they wait:
 * - checkDiscriminatorConflict: TextHelper.validate and DescriptorFactory.elementNames together are
 *   a newer kotlinx.serialization's lookup of a descriptor's encoded names, whose steps the first
 *   commit does not show (the served 1.9.0's nearest, namingStrategy and serializationNamesIndices,
 *   need a real Json, which the JsonParser stand-in is not), and JsonHintException (an encoding
 *   error carrying a hint) has no 1.9.0 counterpart.
 * - checkPolymorphicSerializer: SerialKind here is DescriptorFactory under a second name (its
 *   SentinelValue, the nine primitive kinds, is final and extends DescriptorFactory), so no class
 *   under the name SerialKind lets `serializer instanceof SentinelValue` compile, and EnumKind is
 *   SerialKind.ENUM, a Kotlin object no Java class can be.
 * - alignmentLinePosition: the node's layout result is read with getAlignmentLines as the
 *   alignment-line map, while the MeasureResult stand-in (as MapSnapshot names it) has
 *   getAlignmentLines as the rulers callback; a second MeasureResult stand-in would be a twin, and
 *   NodeLayoutInfo has no child, position or placing flags (the stand-in tree places nothing).
 * - buildSegmentList: CollectorVisitor is a merged lambda class whose bodies (byte 0, and the one
 *   wrapping a visitor with the addFilter reference) the first commit does not show; with
 *   FilterCollector, FunctionRef, NodeTraversal, TraversalKeys, Segment, SeparatorSegment and
 *   GrowableList (androidx.collection's final MutableObjectList, with other fields) it is Compose
 *   foundation's context-menu builder.
 * - resolveDirection: LayoutResult is the TextLayoutResult the Text stand-in is, and TextDirection
 *   the ResolvedTextDirection the Direction enum stands in for; neither takes a second name.
 * - parseHeader: Header, HeaderKind and the sample types appear nowhere else in the first commit,
 *   so which format the eight bytes are, and so what these classes are, is not shown.
 * - containsPoint: AndroidPathHolder is PathWrapper (Compose's AndroidPath, the first commit's own
 *   class) under a second name; PathWrapper is final, so a thin subclass would cost its class line,
 *   and PathWrapper has no create or fail.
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

import org.xmlpull.v1.XmlPullParser;

public abstract class SharedHelpersRest extends SharedHelpers {
    /**
     * Rejects a concrete serializer whose descriptor already has an element named like the class
     * discriminator str, since writing the discriminator would then produce a duplicate key. The
     * message names the base class. If ALL_JSON_OBJECTS mode is on and the base and actual serial
     * names are equal, it names the mode instead. A hint on resolving the clash travels with the
     * exception.
     */
    public static final void checkDiscriminatorConflict(JsonParser jsonParser, Serializer serializer, Serializer serializer2, String str) {
        TypeDescriptor descriptor = serializer2.getDescriptor();
        descriptor.getClass();
        jsonParser.getClass();
        TextHelper.validate(jsonParser, descriptor);
        if (DescriptorFactory.elementNames(descriptor).contains(str)) {
            String baseName = serializer.getDescriptor().getSerialName();
            String actualName = serializer2.getDescriptor().getSerialName();
            final boolean allObjectsMode = jsonParser.configuration.classDiscriminatorMode == DiscriminatorMode.ALL_JSON_OBJECTS
                    && ObjectUtils.areEqual(baseName, actualName);
            String message = StringConcat.finish(str, "'.",
                    StringConcat.builder("Class '", actualName, "' cannot be serialized ",
                            allObjectsMode ? "in ALL_JSON_OBJECTS class discriminator mode"
                                    : "as base class '" + baseName + "'",
                            " because it has property name that conflicts with JSON class discriminator '"));
            String hint = "You can either change class discriminator in JsonConfiguration, or rename property with @SerialName annotation.";
            throw new JsonHintException(message, hint);
        }
    }

    /**
     * Only these three kinds are refused; any other SerialKind returns with no effect. Each branch
     * raises through Failures.reject, so the order only decides which message is reported.
     */
    public static final void checkPolymorphicSerializer(SerialKind serializer) {
        serializer.getClass();
        if (serializer instanceof EnumKind) {
            Failures.reject("Enums cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead");
        } else if (serializer instanceof SentinelValue) {
            Failures.reject("Primitives cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead");
        } else if (serializer instanceof PolymorphicKind) {
            Failures.reject("Actual serializer for polymorphic cannot be polymorphic itself");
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
                boolean shallowPlacing = node.shallowPlacing;
                boolean placingForAlignment = node.placingForAlignment;
                // The placement flags are set only around replace, and the saved values are
                // restored right after, so callers see their prior state again.
                child.shallowPlacing = true;
                node.placingForAlignment = true;
                node.replace();
                child.shallowPlacing = shallowPlacing;
                node.placingForAlignment = placingForAlignment;
                // The position is offset by one 32-bit half of the child's packed position, chosen
                // by the kind of alignment line.
                return position + (int) (alignmentLine instanceof AlignmentLine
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

    /** Tests whether a tiny square around the point intersects the given path. */
    public static final boolean containsPoint(float x, float y, AndroidPathHolder path) {
        // The probe square is 0.01 on each side, centred on the point.
        float left = x - 0.005F;
        float top = y - 0.005F;
        float right = x + 0.005F;
        float bottom = y + 0.005F;
        AndroidPathHolder probe = PathWrapper.create();
        // NaN coordinates are reported through PathWrapper.fail before the rectangle is set.
        if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
            PathWrapper.fail("Invalid rectangle, make sure no value is NaN");
        }
        RectF bounds = probe.bounds;
        // The bounds rectangle is created on first use and kept on the holder.
        if (bounds == null) {
            bounds = new RectF();
            probe.bounds = bounds;
        }
        bounds.set(left, top, right, bottom);
        Path probePath = probe.path;
        RectF probeBounds = probe.bounds;
        probeBounds.getClass();
        probePath.addRect(probeBounds, Path.Direction.CCW);
        AndroidPathHolder intersection = PathWrapper.create();
        // Combines the given path with the probe using op mode 1 into a fresh holder, and a
        // non-empty result counts as a hit. Both temporary holders are reset before returning.
        intersection.op(path, probe, 1);
        boolean empty = intersection.path.isEmpty();
        intersection.reset();
        probe.reset();
        return !empty;
    }
}
