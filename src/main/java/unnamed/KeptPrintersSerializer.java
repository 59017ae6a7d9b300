/*
 * Serializes KeptPrinters to and from JSON and also serves as a serializer for an empty structure,
 * chosen by the kind byte. For kind 0, deserialize reads a "printers" array into a KeptPrinters
 * list. An optional "defaultID" moves the matching printer to the front. serialize writes only the
 * "printers" array, so the default is kept purely by position: a round trip leaves it first. For
 * kind 1, the methods read and write an empty structure against a lazily built descriptor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;

public final class KeptPrintersSerializer implements KSerializer {
    /**
     * Chosen at construction and never changed. Kind 0 selects the JSON printer list and kind 1
     * selects the empty structure, and the same split is used in the constructor, deserialize,
     * serialize and getDescriptor.
     */
    public final byte kind;
    /**
     * Either an eager class descriptor (kind 0) or a Lazy wrapping a descriptor (kind 1);
     * getDescriptor casts it back according to kind.
     */
    public final Object descriptor;

    public KeptPrintersSerializer(byte kind) {
        this.kind = kind;
        switch (this.kind) {
            case 1:
                // PUBLICATION mode lets several threads race to build the descriptor, but all of
                // them see the one value that was published first.
                this.descriptor = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> SerialDescriptorsKt.buildSerialDescriptor("kotlin.Unit", StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE));
                break;
            default:
                SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                if (StringsKt.isBlank("au.fabs.tinyrip.protocol.KeptPrinters")) {
                    throw new IllegalArgumentException("Blank serial names are prohibited");
                }
                // No elements are added to the builder. The class descriptor is built with no
                // elements and an empty type-parameter list.
                this.descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("au.fabs.tinyrip.protocol.KeptPrinters", typeParameters, builder -> Unit.INSTANCE);
                break;
        }
    }

    @Override
    public Object deserialize(Decoder decoder) {
        switch (this.kind) {
            case 0:
                JsonDecoder jsonDecoder = null;
                // Only a JSON decoder can hand over the raw element tree; any other format is
                // rejected with an exception instead of being decoded field by field.
                if (decoder instanceof JsonDecoder) {
                    jsonDecoder = (JsonDecoder) decoder;
                }
                if (jsonDecoder == null) {
                    throw new SerializationException("KeptPrinters are read from JSON only");
                }
                JsonObject jsonObject = JsonElementKt.getJsonObject(jsonDecoder.decodeJsonElement());
                KeptPrinters keptPrinters = new KeptPrinters();
                // A missing "printers" key is an error. An empty array is accepted and yields an
                // empty list.
                JsonElement printersElement = (JsonElement) jsonObject.get("printers");
                if (printersElement == null) {
                    throw new SerializationException("No printers");
                }
                Iterator it = JsonElementKt.getJsonArray(printersElement).iterator();
                while (it.hasNext()) {
                    JsonObject printerObject = JsonElementKt.getJsonObject((JsonElement) it.next());
                    // id, name and intensity are all required. getPrinterField throws, naming the
                    // key, if any of them is absent.
                    String id = (String) jsonDecoder.getJson().decodeFromJsonElement(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), getPrinterField(printerObject, "id"));
                    String name = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(getPrinterField(printerObject, "name")));
                    // contentOrNull gives null for a JSON null, so "name": null fails here instead
                    // of becoming an empty name.
                    if (name == null) {
                        throw new SerializationException("A printer's name isn't a string");
                    }
                    int intensity = JsonElementKt.getInt(JsonElementKt.getJsonPrimitive(getPrinterField(printerObject, "intensity")));
                    JsonElement kindElement = (JsonElement) printerObject.get("kind");
                    // A missing kind and an explicit null kind both leave the printer as
                    // bluetooth.
                    PrinterKind printerKind = PrinterKind.bluetooth;
                    if (kindElement != null) {
                        if (kindElement.equals(JsonNull.INSTANCE)) {
                            kindElement = null;
                        }
                        if (kindElement != null) {
                            String kindName = JsonElementKt.getJsonPrimitive(kindElement).getContent();
                            // The literal "screen" maps to virtual before the enum keys are
                            // searched. Any other value is matched against each entry's key, and
                            // an unknown value falls back to bluetooth rather than failing.
                            if (Intrinsics.areEqual(kindName, "screen")) {
                                printerKind = PrinterKind.virtual;
                            } else {
                                Iterator it2 = PrinterKind.getEntries().iterator();
                                while (true) {
                                    if (!it2.hasNext()) {
                                        printerKind = null;
                                        break;
                                    }
                                    PrinterKind next = (PrinterKind) it2.next();
                                    if (Intrinsics.areEqual(next.key, kindName)) {
                                        printerKind = next;
                                        break;
                                    }
                                }
                                if (printerKind == null) {
                                    printerKind = PrinterKind.bluetooth;
                                }
                            }
                        }
                    }
                    KeptPrinter printer = new KeptPrinter(id, name, intensity, printerKind);
                    keptPrinters.printers.add(printer);
                }
                JsonElement defaultElement = (JsonElement) jsonObject.get("defaultID");
                if (defaultElement != null) {
                    if (defaultElement.equals(JsonNull.INSTANCE)) {
                        defaultElement = null;
                    }
                    if (defaultElement != null) {
                        KSerializer stringSerializer = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
                        // The default id is decoded the same way as each printer's id, so the
                        // equality check compares like with like.
                        Object defaultId = jsonDecoder.getJson().decodeFromJsonElement(stringSerializer, defaultElement);
                        Iterator it3 = keptPrinters.printers.iterator();
                        int i = 0;
                        while (true) {
                            if (!it3.hasNext()) {
                                // -1 means no printer has that id; the list order is then left
                                // unchanged.
                                i = -1;
                                break;
                            }
                            if (Intrinsics.areEqual(((KeptPrinter) it3.next()).address, defaultId)) {
                                break;
                            }
                            i++;
                        }
                        // Move the default printer to the front of the list.
                        if (i >= 0) {
                            KeptPrinter defaultPrinter = (KeptPrinter) keptPrinters.printers.remove(i);
                            // coerceIn(0, 0, size) is always 0, so the default lands first.
                            // Example: printers [A, B, C] with defaultID equal to C's id gives i =
                            // 2, and removing C and inserting it at 0 yields [C, A, B].
                            keptPrinters.printers.add(RangesKt.coerceIn(0, 0, keptPrinters.printers.size()), defaultPrinter);
                        }
                    }
                }
                return keptPrinters;
            default:
                SerialDescriptor descriptor = getDescriptor();
                CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
                while (true) {
                    int index = compositeDecoder.decodeElementIndex(getDescriptor());
                    // DECODE_DONE (-1) is the end-of-structure index. The descriptor has no elements, so any
                    // real index is unexpected and throws.
                    if (index == CompositeDecoder.DECODE_DONE) {
                        compositeDecoder.endStructure(descriptor);
                        return Unit.INSTANCE;
                    }
                    throw new SerializationException("Unexpected index " + index);
                }
        }
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        switch (this.kind) {
            case 0:
                KeptPrinters keptPrinters = (KeptPrinters) obj;
                JsonEncoder jsonEncoder = null;
                if (encoder instanceof JsonEncoder) {
                    jsonEncoder = (JsonEncoder) encoder;
                }
                if (jsonEncoder == null) {
                    throw new SerializationException("KeptPrinters are saved as JSON only");
                }
                ArrayList<KeptPrinter> printers = keptPrinters.printers;
                // Presizes the output list to the printer count, or 10 if the source isn't a sized
                // collection.
                ArrayList printerObjects = new ArrayList(CollectionsKt.collectionSizeOrDefault(printers, 10));
                for (KeptPrinter printer : printers) {
                    // LinkedHashMap keeps insertion order, so each printer object is written with
                    // keys in the order id, name, intensity, kind.
                    Map map = new LinkedHashMap<>();
                    Json json = jsonEncoder.getJson();
                    KSerializer stringSerializer = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
                    Object id = printer.address;
                    ObjectRef resultRef = new ObjectRef();
                    // The id is turned into a JsonElement and stored in resultRef. The encode call
                    // has finished before resultRef is read below.
                    resultRef.element = json.encodeToJsonElement(stringSerializer, id);
                    Object result = resultRef.element;
                    // If the callback never ran, the missing result is reported as an
                    // uninitialized "result" property rather than being written out as null.
                    if (result == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("result");
                        throw null;
                    }
                    map.put("id", (JsonElement) result);
                    map.put("name", JsonElementKt.JsonPrimitive(printer.name));
                    map.put("intensity", JsonElementKt.JsonPrimitive(printer.intensity));
                    // kind is written with the enum's key, which is what the reader matches
                    // against PrinterKind.entries.
                    map.put("kind", JsonElementKt.JsonPrimitive(printer.kind.key));
                    printerObjects.add(new JsonObject(map));
                }

                Map map = new LinkedHashMap<>();
                map.put("printers", new JsonArray(printerObjects));

                jsonEncoder.encodeJsonElement(new JsonObject(map));
                return;
            default:
                // Writes an empty structure, the counterpart of the reader that accepts only
                // end-of-structure.
                encoder.beginStructure(getDescriptor()).endStructure(getDescriptor());
                return;
        }
    }

    @Override
    public SerialDescriptor getDescriptor() {
        switch (this.kind) {
            case 0:
                return (SerialDescriptor) this.descriptor;
            default:
                return (SerialDescriptor) ((Lazy) this.descriptor).getValue();
        }
    }

    /**
     * Returns the value even when it is JSON null; only an absent key throws, for example "A
     * printer has no intensity".
     */
    public static JsonElement getPrinterField(JsonObject jsonObject, String key) {
        JsonElement jsonElement = (JsonElement) jsonObject.get(key);
        if (jsonElement != null) {
            return jsonElement;
        }
        throw new SerializationException("A printer has no ".concat(key));
    }
}
