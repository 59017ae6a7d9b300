/*
 * Static helpers that share no state: atomic file replacement, the SHA-256 hex digest, line bounds
 * in text, key modifier masks and bit fields, the missing-field error for a serial descriptor (hh1
 * is kotlinx.serialization's MissingFieldException) and single-bit type indices, whose failure
 * ErrorThrower reports as an IllegalArgumentException with the value appended to the message, the
 * template catalog parser parseTemplates, the coroutine job lookups and invokeOnJobCompletion, the
 * rounded rectangle with its uniformity check, text-range slicing, the segment markers (the CLOSED
 * marker of kotlinx.coroutines' segment lists) and buildSerialDescriptor (DescriptorKind is
 * kotlinx.serialization's SerialKind, SerialStructureKind its StructureKind).
 * PrintJobCodecRest holds the class's packed-float axis projection, its remember-and-effect wiring
 * for a composer, its traversals over modifier node chains and its JSON conversion of print job
 * history; HistoryCodec carries the history JSON the app uses.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.compose.ui.text.AnnotatedString;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobNode;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.internal.Segment;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Every method except createSession is static, so the class is used directly for its helpers and
 * is subclassed only to supply a session.
 */
public abstract class PrintJobCodec {
    /**
     * Writes data to a temporary file beside target, then moves it over target, so where an atomic
     * move is available readers see either the old contents or the complete new ones. Keeping the
     * temporary in the same directory keeps the move within one file store. If target has no
     * parent, the temporary is resolved against the working directory.
     */
    public static void writeFileAtomically(File target, byte[] data) throws IOException {
        // The temporary name is built from a leading dot, the target name and a .tmp suffix.
        File tmp = new File(target.getParentFile(), "." + target.getName() + ".tmp");
        FileOutputStream tmpOs = new FileOutputStream(tmp);
        try {
            tmpOs.write(data);
        } catch (Throwable e) {
            // On a write failure closeFinally receives the stream and the error before the error
            // propagates; the move is never attempted, so target stays untouched.
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(tmpOs, e);
            }
        }
        // The stream is closed before the move so that all bytes are written out and the file is
        // no longer held open.
        tmpOs.close();
        try {
            // With ATOMIC_MOVE, NIO throws AtomicMoveNotSupportedException when the rename cannot
            // be atomic. Any exception here, not only that one, triggers the plain replace below,
            // and a failure of that replace propagates.
            Files.move(
        tmp.toPath(),
        target.toPath(),
        StandardCopyOption.REPLACE_EXISTING,
        StandardCopyOption.ATOMIC_MOVE);
        } catch (Exception e) {
            // Falls back to a plain replace where an atomic move isn't possible
            Files.move(tmp.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * Hashes data with SHA-256 and joins the 32 digest bytes with no separator, each one formatted
     * as two lowercase hex digits.
     */
    public static String sha256Hex(byte[] data) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(data);
            hash.getClass();
            return ArraysKt.joinToString(hash, "", "", "", -1, "", b -> String.format("%02x", b));
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original Throwable unchanged; the throw keyword only
            // satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the index of the first newline at or after index, or the length when none follows.
     * Example: for "ab\ncd", index 0 gives 2 and index 3 gives 5; an index at or past the length returns the
     * length.
     */
    public static final int indexOfLineEnd(CharSequence charSequence, int index) {
        int length = charSequence.length();
        while (index < length) {
            if (charSequence.charAt(index) != '\n') {
                index++;
            } else {
                return index;
            }
        }
        return charSequence.length();
    }

    /**
     * Returns the index just after the nearest newline strictly before index, or 0 when there is none;
     * the character at index itself is never examined. Example: for "ab\ncd", index 5 checks 4, 3 and 2
     * and returns 3, while index 2 returns 0.
     */
    public static final int indexOfLineStart(CharSequence charSequence, int index) {
        while (index > 0) {
            index--;
            if (charSequence.charAt(index) == '\n') {
                return index + 1;
            }
        }
        return 0;
    }

    /**
     * Packs the modifier keys into a mask: alt 1, ctrl 2, meta 4, shift 8. Example: ctrl and shift
     * pressed together give 10.
     */
    public static final int metaStateOf(KeyEvent keyEvent) {
        return (keyEvent.isAltPressed() ? 1 : 0) | (keyEvent.isCtrlPressed() ? 2 : 0) | (keyEvent.isMetaPressed() ? 4 : 0) | (keyEvent.isShiftPressed() ? 8 : 0);
    }

    /**
     * Reads a five-bit field starting at bit shift. Example: bits 224 (0b11100000) with shift 5 gives 7.
     */
    public static final int extractBits(int bits, int shift) {
        return (bits >> shift) & 31;
    }

    /**
     * Always throws hh1 naming the fields that are set in required but not in seen, using their
     * names from descriptor.getElementName. Only the lowest 32 field indices can be reported,
     * because both masks are ints.
     */
    public static final void throwMissingFields(int seen, int required, NamedSerialDescriptor descriptor) {
        descriptor.getClass();
        ArrayList missingNames = new ArrayList();
        // seen ^ -1 is the bitwise complement, so missing keeps the required bits not yet seen.
        // Example: required 0b1011 and seen 0b0011 give missing 0b1000, so only
        // descriptor.getElementName(3) is listed.
        int missing = required & (seen ^ (-1));
        int index = 0;
        while (index < 32) {
            if ((missing & 1) != 0) {
                missingNames.add(descriptor.getElementName(index));
            }
            // The unsigned shift keeps a set bit 31 from spreading, so the loop examines exactly
            // 32 bits.
            missing >>>= 1;
            index++;
        }
        String serialName = descriptor.getSerialName();
        serialName.getClass();
        // One missing name gives the singular message; otherwise the list's toString is embedded
        // in the plural message, which an empty list would also take.
        throw new MissingFieldException(missingNames, missingNames.size() == 1 ? "Field '" + ((String) missingNames.get(0)) + "' is required for type with serial name '" + serialName + "', but it was missing" : "Fields " + missingNames + " are required for type with serial name '" + serialName + "', but they were missing", null);
    }

    /**
     * Maps each single-bit value from 1 to 512 to its bit position, 0 to 9, e.g. 64 to 6. Any
     * other value, including 0 or a combination such as 3, is reported through ErrorThrower and yields 0
     * if that call returns.
     */
    public static int typeToIndex(int type) {
        if (type == 1) {
            return 0;
        }
        if (type == 2) {
            return 1;
        }
        if (type == 4) {
            return 2;
        }
        if (type == 8) {
            return 3;
        }
        if (type == 16) {
            return 4;
        }
        if (type == 32) {
            return 5;
        }
        if (type == 64) {
            return 6;
        }
        if (type == 128) {
            return 7;
        }
        if (type == 256) {
            return 8;
        }
        if (type == 512) {
            return 9;
        }
        ErrorThrower.throwIllegalArgumentWithMessage(type, "type needs to be >= FIRST and <= LAST, type=");
        return 0;
    }

    /**
     * Parses a template catalog: a root object with a templates array and footerRows. Each
     * template holds id, name, about, a fields array, defaults and shuffle. Field kinds are built
     * from the kind string, and an unrecognised kind is kept as UnsupportedFieldKind instead of
     * failing the parse.
     */
    public static TemplateCatalog parseTemplates(String json) {
        json.getClass();
        JsonObject root = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(json));
        JsonArray templates = JsonElementKt.getJsonArray(MapsKt.getValue(root, "templates"));
        ArrayList templateSources = new ArrayList(CollectionsKt.collectionSizeOrDefault(templates, 10));
        for (JsonElement templateElement : (List<JsonElement>) templates) {
            JsonObject templateObject = JsonElementKt.getJsonObject(templateElement);
            String id = JsonFields.getJsonElementString(templateObject, "id");
            String name = JsonFields.getJsonElementString(templateObject, "name");
            String about = JsonFields.getJsonElementString(templateObject, "about");
            JsonArray fields = JsonElementKt.getJsonArray(MapsKt.getValue(templateObject, "fields"));
            ArrayList templateFields = new ArrayList(CollectionsKt.collectionSizeOrDefault(fields, 10));
            for (JsonElement fieldElement : (List<JsonElement>) fields) {
                JsonObject fieldObject = JsonElementKt.getJsonObject(fieldElement);
                String label = JsonFields.getJsonElementString(fieldObject, "label");
                String kind = JsonFields.getJsonElementString(fieldObject, "kind");
                FieldKind fieldKind;
                switch (kind) {
                    case "choice": {
                        // A choice needs an options array of objects with value and label strings,
                        // kept in array order.
                        JsonArray options = JsonElementKt.getJsonArray(MapsKt.getValue(fieldObject, "options"));
                        ArrayList choiceOptions = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));
                        for (JsonElement optionElement : (List<JsonElement>) options) {
                            JsonObject optionObject = JsonElementKt.getJsonObject(optionElement);
                            choiceOptions.add(new ChoiceOption(JsonFields.getJsonElementString(optionObject, "value"), JsonFields.getJsonElementString(optionObject, "label")));
                        }
                        fieldKind = new ChoiceFieldKind(choiceOptions);
                        break;
                    }
                    case "number": {
                        int min = JsonFields.getJsonInt(fieldObject, "min");
                        int max = JsonFields.getJsonInt(fieldObject, "max");
                        String unit = JsonFields.getJsonString(fieldObject, "unit");
                        fieldKind = new NumberFieldKind(unit, min, max);
                        break;
                    }
                    case "toggle":
                        fieldKind = ToggleFieldKind.INSTANCE;
                        break;
                    case "text": {
                        String placeholder = JsonFields.getJsonString(fieldObject, "placeholder");
                        // lines falls back to 1 when it is absent, not a primitive, or getIntOrNull gives
                        // null; maxLength stays null in the same cases.
                        Object linesValue = fieldObject.get("lines");
                        JsonPrimitive linesPrimitive = linesValue instanceof JsonPrimitive ? (JsonPrimitive) linesValue : null;
                        Integer lines = linesPrimitive != null ? JsonElementKt.getIntOrNull(linesPrimitive) : null;
                        int lineCount = lines != null ? lines.intValue() : 1;
                        Object maxLengthValue = fieldObject.get("maxLength");
                        JsonPrimitive maxLengthPrimitive = maxLengthValue instanceof JsonPrimitive ? (JsonPrimitive) maxLengthValue : null;
                        Integer maxLength = maxLengthPrimitive != null ? JsonElementKt.getIntOrNull(maxLengthPrimitive) : null;
                        fieldKind = new TextFieldKind(placeholder, lineCount, maxLength);
                        break;
                    }
                    case "week":
                        fieldKind = WeekFieldKind.INSTANCE;
                        break;
                    case "month":
                        fieldKind = MonthFieldKind.INSTANCE;
                        break;
                    default:
                        fieldKind = new UnsupportedFieldKind(kind);
                        break;
                }
                String key = JsonFields.getJsonElementString(fieldObject, "key");
                label.getClass();
                // When label ends with ":", exactly one trailing character is dropped, e.g.
                // "Name:" becomes "Name" and "Time::" becomes "Time:".
                if (StringsKt.endsWith(label, ":", false)) {
                    label = label.substring(0, label.length() - ":".length());
                }
                templateFields.add(new TemplateField(key, label, fieldKind));
            }
            // defaults is read through getJsonObjectMap and shuffle through getJsonString, after
            // all fields have been built.
            templateSources.add(new TemplateSource(id, name, about, templateFields, JsonFields.getJsonObjectMap(templateObject, "defaults"), JsonFields.getJsonString(templateObject, "shuffle")));
        }
        JsonFields.getJsonInt(root, "maxRows");
        int footerRows = JsonFields.getJsonInt(root, "footerRows");
        return new TemplateCatalog(footerRows, templateSources);
    }

    /**
     * Each subclass supplies its own Bounds; this is the class's only instance member.
     */
    public abstract Bounds createSession();

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased T does nothing at run time, so any Throwable leaves here
        // unchanged; the RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }

    /**
     * Builds a GeometryRoundRect with the same corner value in all four corner fields. radius is split into its
     * high and low floats and packed back high-to-high and low-to-low, so for ordinary float
     * values packedRadius has the same bits as radius.
     */
    public static final GeometryRoundRect roundedRect(float left, float top, float right, float bottom, long radius) {
        float radiusX = Float.intBitsToFloat((int) (radius >> 32));
        float radiusY = Float.intBitsToFloat((int) (radius & 4294967295L));
        long packedRadius = (Float.floatToRawIntBits(radiusY) & 4294967295L) | (((long) Float.floatToRawIntBits(radiusX)) << 32);
        return new GeometryRoundRect(left, top, right, bottom, packedRadius, packedRadius, packedRadius, packedRadius);
    }

    /**
     * Looks up the Job stored in context; when one exists and is not active, it
     * throws its cancellation exception. A context without that element passes silently.
     */
    public static final void throwIfJobCancelled(CoroutineContext context) {
        Job job = context.get(Job.Key);
        if (job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
    }

    /**
     * Reads the Job like throwIfJobCancelled, but a missing element throws an IllegalStateException
     * with the given message followed by the context.
     */
    public static final Job findJob(CoroutineContext context) {
        Job job = context.get(Job.Key);
        if (job == null) {
            throw new IllegalStateException("Current context doesn't contain Job in it: " + context);
        }
        return job;
    }

    /**
     * A context without a Job counts as active; otherwise the result is that Job's
     * isActive().
     */
    public static final boolean isJobActive(CoroutineContext context) {
        Job job = context.get(Job.Key);
        if (job != null) {
            return job.isActive();
        }
        return true;
    }

    /**
     * True only when both 32-bit halves of the top-left radius hold identical bits and the other three
     * radii all equal it. The
     * comparison is bitwise, so 0.0f against -0.0f counts as non-uniform. A GeometryRoundRect from roundedRect
     * always passes the corner-equality part.
     */
    public static final boolean isUniform(GeometryRoundRect rect) {
        long radius = rect.topLeftRadius;
        return (radius >>> 32) == (radius & 4294967295L) && radius == rect.topRightRadius && radius == rect.bottomRightRadius && radius == rect.bottomLeftRadius;
    }

    /**
     * Slices the text from the smaller to the larger end of the selection range.
     */
    public static final AnnotatedString selectedText(EditorState textValue) {
        AnnotatedString text = textValue.annotated;
        long selection = textValue.selection;
        text.getClass();
        return text.subSequence(TextRanges.min(selection), TextRanges.max(selection));
    }

    /**
     * Returns up to count characters starting at the larger end of the selection range.
     */
    public static final AnnotatedString textAfter(EditorState textValue, int count) {
        AnnotatedString text = textValue.annotated;
        long selection = textValue.selection;
        int start = TextRanges.max(selection);
        int end = TextRanges.max(selection);
        // The sign test below is negative only when end and count share a sign that limit lacks, which is
        // how int addition overflow shows; e.g. end 10 plus Integer.MAX_VALUE wraps to a negative
        // limit.
        int limit = end + count;
        // On int overflow the end is clamped to the text length
        if (((end ^ limit) & (count ^ limit)) < 0) {
            limit = text.text.length();
        }
        // Example: text length 20, the larger end 15 and count 10 make limit 25, and Math.min cuts it to
        // 20, so five characters come back.
        return text.subSequence(start, Math.min(limit, text.text.length()));
    }

    /**
     * Returns up to count characters ending at the smaller end of the selection range.
     */
    public static final AnnotatedString textBefore(EditorState textValue, int count) {
        AnnotatedString text = textValue.annotated;
        int start = TextRanges.min(textValue.selection);
        // The test below detects subtraction overflow, where start and count differ in sign and from
        // differs in sign from start; e.g. start 5 minus Integer.MIN_VALUE.
        int from = start - count;
        // On int overflow the start is clamped to 0
        if (((count ^ start) & (start ^ from)) < 0) {
            from = 0;
        }
        // Example: the smaller end 3 and count 10 make from -7 without overflow; Math.max raises it to 0,
        // so the three leading characters come back.
        return text.subSequence(Math.max(0, from), TextRanges.min(textValue.selection));
    }

    /**
     * Casts obj to Segment unless it is the CLOSED marker, which throws an IllegalStateException; the check is
     * by identity, the same one isSentinel makes.
     */
    public static final Segment asSegment(Object obj) {
        if (obj != ConcurrentLinkedListKt.CLOSED) {
            return (Segment) obj;
        }
        throw new IllegalStateException("Does not contain segment");
    }

    public static final boolean isSentinel(Object obj) {
        return obj == ConcurrentLinkedListKt.CLOSED;
    }

    /**
     * JobSupport jobs register the handler directly through invokeOnCompletionInternal; any other Job
     * gets invokeOnCompletion with handler.getOnCancelling(), z and a HandlerInvokeReference wrapper that forwards to the handler's invoke(Throwable).
     */
    public static final DisposableHandle invokeOnJobCompletion(Job job, boolean invokeImmediately, JobNode handler) {
        if (job instanceof JobSupport) {
            return ((JobSupport) job).invokeOnCompletionInternal$kotlinx_coroutines_core(invokeImmediately, handler);
        }
        return job.invokeOnCompletion(handler.getOnCancelling(), invokeImmediately, new HandlerInvokeReference(1, handler, JobNode.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, (byte) 2));
    }

    /**
     * Rejects a blank name, and the kind SerialStructureKind.CLASS, through ErrorThrower, returning
     * null if that call returns. Otherwise it lets builderAction fill a DescriptorBuilder builder and builds a SerialDescriptorImpl from the name,
     * the kind, the builder's element count and the type parameters.
     */
    public static final SerialDescriptorImpl buildSerialDescriptor(String serialName, DescriptorKind kind, NamedSerialDescriptor[] typeParameters, ValueCallback builderAction) {
        if (StringsKt.isBlank(serialName)) {
            ErrorThrower.throwIllegalArgument("Blank serial names are prohibited");
            return null;
        }
        if (kind.equals(SerialStructureKind.CLASS)) {
            ErrorThrower.throwIllegalArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
            return null;
        }
        DescriptorBuilder descriptorBuilder = new DescriptorBuilder(serialName);
        // The callback runs before the size is read, so every element it adds is counted in
        // descriptorBuilder.elementNames.size().
        builderAction.invoke(descriptorBuilder);
        return new SerialDescriptorImpl(serialName, kind, descriptorBuilder.elementNames.size(), ArraysKt.toList(typeParameters), descriptorBuilder);
    }
}
