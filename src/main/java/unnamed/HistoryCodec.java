/*
 * Print history on disk for HistoryStore: encodeJobs writes the history.json array of records and
 * parseJobs rebuilds HistoryEntry objects from it, with requireEntry and requireString rejecting
 * absent or null values. HistoryStore hashes entry images and replaces files whole through
 * PrintJobCodec's sha256Hex and writeFileAtomically.
 */
package unnamed;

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

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonPrimitive;

public final class HistoryCodec {
    /**
     * Decodes the JSON array written by encodeJobs into HistoryEntry objects, in array order.
     * Structural problems raise HistoryFormatException, but a malformed id or date surfaces as the
     * IllegalArgumentException or DateTimeParseException thrown by UUID.fromString and
     * OffsetDateTime.parse.
     */
    public static ArrayList<HistoryEntry> parseJobs(String json) {
        JsonArray entries = JsonElementKt.getJsonArray(Json.Default.parseToJsonElement(json));
        ArrayList records = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (JsonElement element : (List<JsonElement>) entries) {
            JsonObject jsonObject = JsonElementKt.getJsonObject(element);
            UUID uuidFromString = UUID.fromString(requireString(jsonObject, "id"));
            uuidFromString.getClass();
            // ISO_OFFSET_DATE_TIME accepts the Z suffix that encodeJobs writes with ISO_INSTANT,
            // so stored dates round-trip to the second.
            Instant instant = OffsetDateTime.parse(requireString(jsonObject, "date"), DateTimeFormatter.ISO_OFFSET_DATE_TIME).toInstant();
            instant.getClass();
            String title = requireString(jsonObject, "title");
            String sourceName = requireString(jsonObject, "source");
                        // A linear search that needs an exact rawValue match; a case difference or an unknown
            // name ends in the exception below.
            Iterator sources = SourceKind.getEntries().iterator();
            Object next;
            while (true) {
                if (!sources.hasNext()) {
                    next = null;
                    break;
                }
                next = sources.next();
                if (((SourceKind) next).rawValue.equals(sourceName)) {
                    break;
                }
            }
            SourceKind source = (SourceKind) next;
            if (source == null) {
                throw new HistoryFormatException("An unknown source");
            }
            // sender is optional: an absent key and an explicit JsonNull.INSTANCE both give null, and
            // any other value must be a string.
            JsonElement senderElement = jsonObject.get("sender");
            String sender;
            if (senderElement != null) {
                if (senderElement.equals(JsonNull.INSTANCE)) {
                    senderElement = null;
                }
                if (senderElement == null) {
                    sender = null;
                } else {
                    sender = requireString(jsonObject, "sender");
                }
            } else {
                sender = null;
            }
            // rows and bytes are required, and getInt turns each primitive into an int.
            int rows = JsonElementKt.getInt(JsonElementKt.getJsonPrimitive(requireEntry(jsonObject, "rows")));
            int bytes = JsonElementKt.getInt(JsonElementKt.getJsonPrimitive(requireEntry(jsonObject, "bytes")));
            Json codec = HistoryStore.historyCodec;
            Map outcomeMap = JsonElementKt.getJsonObject(requireEntry(jsonObject, "outcome"));
            // The outcome object must hold exactly one key naming the case, e.g.
            // {"failed":{"_0":"no paper"}}, mirroring what encodeJobs writes.
            if (outcomeMap.size() != 1) {
                throw new HistoryFormatException("An outcome is one case");
            }
            Map.Entry entry = (Map.Entry) CollectionsKt.first((Iterable) outcomeMap.entrySet());
            String outcomeName = (String) entry.getKey();
            JsonElement outcomeValue = (JsonElement) entry.getValue();
            PrintOutcome outcome;
            switch (outcomeName) {
                case "simulated":
                    outcome = PrintOutcomeSimulated.INSTANCE;
                    break;
                case "failed": {
                    // A failed outcome needs _0 with content; a missing _0, or a null one,
                    // raises the exception after this block.
                    JsonElement reasonElement = JsonElementKt.getJsonObject(outcomeValue).get("_0");
                    if (reasonElement != null) {
                        String reason = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(reasonElement));
                        if (reason != null) {
                            outcome = new PrintOutcomeFailed(reason);
                            break;
                        }
                    }
                    throw new HistoryFormatException("A failure without its reason");
                }
                case "printed":
                    outcome = PrintOutcomePrinted.INSTANCE;
                    break;
                case "sent":
                    outcome = PrintOutcomeSent.INSTANCE;
                    break;
                default:
                    throw new HistoryFormatException("An unknown outcome, ".concat(outcomeName));
            }
            // printer follows the same absent-or-null rule as sender; when it is present, both id
            // and name are required.
            JsonElement printerElement = jsonObject.get("printer");
            HistoryTarget printer;
            if (printerElement != null) {
                if (printerElement.equals(JsonNull.INSTANCE)) {
                    printerElement = null;
                }
                if (printerElement != null) {
                    JsonObject printerObject = JsonElementKt.getJsonObject(printerElement);
                    JsonElement idElement = printerObject.get("id");
                    String printerId;
                    if (idElement == null || (printerId = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(idElement))) == null) {
                        throw new HistoryFormatException("A printer has no id");
                    }
                    JsonElement nameElement = printerObject.get("name");
                    String printerName;
                    if (nameElement == null || (printerName = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(nameElement))) == null) {
                        throw new HistoryFormatException("A printer has no name");
                    }
                    printer = new HistoryTarget(printerId, printerName);
                } else {
                    printer = null;
                }
            } else {
                printer = null;
            }
            // times is optional, but when present and not null it must convert through getIntOrNull;
            // otherwise it is rejected.
            Integer times = null;
            JsonElement timesElement = jsonObject.get("times");
            if (timesElement != null) {
                if (timesElement.equals(JsonNull.INSTANCE)) {
                    timesElement = null;
                }
                if (timesElement != null) {
                    times = JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(timesElement));
                    if (times == null) {
                        throw new HistoryFormatException("times isn't a number");
                    }
                }
            }
            records.add(new HistoryEntry(uuidFromString, instant, title, source, sender, rows, bytes, outcome, printer, times));
        }
        return records;
    }

    /**
     * Returns the element stored under key. An absent key and an explicit JsonNull.INSTANCE are both
     * treated as missing, and each throws HistoryFormatException.
     */
    public static final JsonElement requireEntry(JsonObject jsonObject, String key) {
        JsonElement jsonElement = jsonObject.get(key);
        if (jsonElement != null) {
            if (jsonElement.equals(JsonNull.INSTANCE)) {
                jsonElement = null;
            }
            if (jsonElement != null) {
                return jsonElement;
            }
        }
        throw new HistoryFormatException("An entry has no ".concat(key));
    }

    /**
     * Builds on requireEntry, then accepts only a string primitive whose content is non-null; any other value raises HistoryFormatException naming the key.
     */
    public static final String requireString(JsonObject jsonObject, String key) {
        String content;
        JsonPrimitive primitive = JsonElementKt.getJsonPrimitive(requireEntry(jsonObject, key));
        if (!primitive.isString()) {
            primitive = null;
        }
        if (primitive != null && (content = JsonElementKt.getContentOrNull(primitive)) != null) {
            return content;
        }
        throw new HistoryFormatException(key.concat(" isn't a string"));
    }

    /**
     * Encodes each HistoryEntry as a JSON object and the whole list as one array string, written
     * through HistoryStore.historyCodec with the JsonElement serializer. Keys are added in alphabetical
     * order. The optional printer, sender and times keys are left out when null, and parseJobs
     * reads them back as null.
     */
    public static String encodeJobs(List jobs) {
        jobs.getClass();
        Json jsonParser = HistoryStore.historyCodec;
        KSerializer serializer = (KSerializer) JsonElement.Companion.serializer();
        ArrayList jobObjects = new ArrayList(CollectionsKt.collectionSizeOrDefault(jobs, 10));
        for (HistoryEntry job : (List<HistoryEntry>) jobs) {
            JsonObjectBuilder builder = new JsonObjectBuilder();
            builder.put("bytes", JsonElementKt.JsonPrimitive(job.bytes));
            // The date is truncated to whole seconds before formatting, so sub-second precision is
            // lost on a round trip.
            builder.put("date", JsonElementKt.JsonPrimitive(DateTimeFormatter.ISO_INSTANT.format(job.date.truncatedTo(ChronoUnit.SECONDS))));
            String string = job.id.toString();
            string.getClass();
            // Locale.ROOT keeps upper-casing independent of the device locale, and UUID.fromString
            // accepts the upper-case hex on the way back.
            String upperCase = string.toUpperCase(Locale.ROOT);
            upperCase.getClass();
            builder.put("id", JsonElementKt.JsonPrimitive(upperCase));
            Json codec = HistoryStore.historyCodec;
            PrintOutcome outcome = job.outcome;
            LinkedHashMap outcomeMap = new LinkedHashMap();
            // Each outcome becomes a one-key object: the three singleton outcomes carry an empty
            // object, and failed carries its reason under _0.
            boolean printed = Intrinsics.areEqual(outcome, PrintOutcomePrinted.INSTANCE);
            Map emptyMap = MapsKt.emptyMap();
            if (printed) {
                outcomeMap.put("printed", new JsonObject(emptyMap));
            } else if (Intrinsics.areEqual(outcome, PrintOutcomeSimulated.INSTANCE)) {
                outcomeMap.put("simulated", new JsonObject(emptyMap));
            } else if (Intrinsics.areEqual(outcome, PrintOutcomeSent.INSTANCE)) {
                outcomeMap.put("sent", new JsonObject(emptyMap));
            } else {
                // Any other PrintOutcome subtype ends in NoWhenBranchMatchedException.
                if (!(outcome instanceof PrintOutcomeFailed)) {
                    throw new NoWhenBranchMatchedException();
                }
                LinkedHashMap failedMap = new LinkedHashMap();
                JsonPrimitive reasonPrimitive = JsonElementKt.JsonPrimitive(((PrintOutcomeFailed) outcome).reason);
                reasonPrimitive.getClass();
                failedMap.put("_0", reasonPrimitive);
                outcomeMap.put("failed", new JsonObject(failedMap));
            }
            builder.put("outcome", new JsonObject(outcomeMap));
            HistoryTarget printer = job.target;
            if (printer != null) {
                LinkedHashMap printerMap = new LinkedHashMap();
                JsonPrimitive idPrimitive = JsonElementKt.JsonPrimitive(printer.key);
                idPrimitive.getClass();
                printerMap.put("id", idPrimitive);
                JsonPrimitive namePrimitive = JsonElementKt.JsonPrimitive(printer.label);
                namePrimitive.getClass();
                printerMap.put("name", namePrimitive);
                builder.put("printer", new JsonObject(printerMap));
            }
            builder.put("rows", JsonElementKt.JsonPrimitive(job.rows));
            String sender = job.sender;
            if (sender != null) {
                builder.put("sender", JsonElementKt.JsonPrimitive(sender));
            }
            builder.put("source", JsonElementKt.JsonPrimitive(job.source.rawValue));
            Number number = job.times;
            if (number != null) {
                // The Number is narrowed with intValue before encoding, matching the Integer that
                // parseJobs produces.
                builder.put("times", JsonElementKt.JsonPrimitive(number.intValue()));
            }
            builder.put("title", JsonElementKt.JsonPrimitive(job.title));
            jobObjects.add(builder.build());
        }
        return jsonParser.encodeToString(serializer, new JsonArray(jobObjects));
    }
}
