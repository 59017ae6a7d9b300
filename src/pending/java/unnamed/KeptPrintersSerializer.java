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

public final class KeptPrintersSerializer implements Serializer {
    /**
     * Chosen at construction and never changed. Kind 0 selects the JSON printer list and kind 1
     * selects the empty structure, and the same split is used in the constructor, deserialize,
     * serialize and getDescriptor.
     */
    public final byte kind;
    /**
     * Either an eager SerialDescriptorImpl (kind 0) or a Lazy wrapping a descriptor (kind 1);
     * getDescriptor casts it back according to kind.
     */
    public final Object descriptor;

    public KeptPrintersSerializer(byte kind) {
        this.kind = kind;
        switch (this.kind) {
            case 1:
                // PUBLICATION mode lets several threads race to build the descriptor, but all of
                // them see the one value that was published first.
                this.descriptor = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultProvider(this, (byte) 18));
                break;
            default:
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                if (StringsKt.isBlank("au.fabs.tinyrip.protocol.KeptPrinters")) {
                    Requirements.fail("Blank serial names are prohibited");
                    throw null;
                }
                ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder("au.fabs.tinyrip.protocol.KeptPrinters");
                // No elements are added to the builder before its size is read. The class
                // descriptor is built with that count and an empty type-parameter list.
                this.descriptor = new SerialDescriptorImpl("au.fabs.tinyrip.protocol.KeptPrinters", SerialKinds.CLASS, builder.elementNames.size(), ArraysKt.toList(typeParameters), builder);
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
                JsonObject jsonObject = JsonUtils.asJsonObject(jsonDecoder.decodeJsonElement());
                KeptPrinters keptPrinters = new KeptPrinters();
                // A missing "printers" key is an error. An empty array is accepted and yields an
                // empty list.
                JsonElement printersElement = (JsonElement) jsonObject.get("printers");
                if (printersElement == null) {
                    throw new SerializationException("No printers");
                }
                Iterator it = JsonUtils.asJsonArray(printersElement).content.iterator();
                while (it.hasNext()) {
                    JsonObject printerObject = JsonUtils.asJsonObject((JsonElement) it.next());
                    // id, name and intensity are all required. getPrinterField throws, naming the
                    // key, if any of them is absent.
                    Object id = jsonDecoder.getJson().decode(getPrinterField(printerObject, "id"));
                    String name = JsonUtils.contentOrNull(JsonUtils.asJsonPrimitive(getPrinterField(printerObject, "name")));
                    // contentOrNull gives null for a JSON null, so "name": null fails here instead
                    // of becoming an empty name.
                    if (name == null) {
                        throw new SerializationException("A printer's name isn't a string");
                    }
                    int intensity = JsonUtils.asInt(JsonUtils.asJsonPrimitive(getPrinterField(printerObject, "intensity")));
                    JsonElement jsonElement = (JsonElement) printerObject.get("kind");
                    // A missing kind and an explicit null kind both leave the printer as
                    // bluetooth.
                    PrinterKind printerKind = PrinterKind.bluetooth;
                    if (jsonElement != null) {
                        if (jsonElement.equals(JsonNull.INSTANCE)) {
                            jsonElement = null;
                        }
                        if (jsonElement != null) {
                            String kindName = JsonUtils.asJsonPrimitive(jsonElement).getContent();
                            // The literal "screen" maps to virtual before the enum keys are
                            // searched. Any other value is matched against each entry's key, and
                            // an unknown value falls back to bluetooth rather than failing.
                            if (Intrinsics.areEqual(kindName, "screen")) {
                                printerKind = PrinterKind.virtual;
                            } else {
                                Iterator it2 = PrinterKind.entries.iterator();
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
                        StringSerializer stringSerializer = StringSerializer.INSTANCE;
                        // The default id is decoded the same way as each printer's id, so the
                        // equality check compares like with like.
                        Object defaultId = jsonDecoder.getJson().decode(defaultElement);
                        Iterator it3 = keptPrinters.printers.iterator();
                        int i = 0;
                        while (true) {
                            if (!it3.hasNext()) {
                                // -1 means no printer has that id; the list order is then left
                                // unchanged.
                                i = -1;
                                break;
                            }
                            if (Intrinsics.areEqual(((KeptPrinter) it3.next()).id, defaultId)) {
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
                    // -1 is the end-of-structure index. The descriptor has no elements, so any
                    // real index is unexpected and throws.
                    if (index == -1) {
                        compositeDecoder.endStructure(descriptor);
                        return Unit.INSTANCE;
                    }
                    throw new SerializationException(SharedUtils.concat(index, "Unexpected index "));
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
                ArrayList<KeptPrinter> arrayList = keptPrinters.printers;
                // Presizes the output list to the printer count, or 10 if the source isn't a sized
                // collection.
                ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
                for (KeptPrinter printer : arrayList) {
                    // LinkedHashMap keeps insertion order, so each printer object is written with
                    // keys in the order id, name, intensity, kind.
                    Map map = new LinkedHashMap<>();
                    JsonFormat json = jsonEncoder.getJson();
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    Object id = printer.id;
                    ObjectRef resultRef = new ObjectRef();
                    // The id is turned into a JsonElement by a tree encoder whose callback stores
                    // the produced element in resultRef. The encode call has finished before
                    // resultRef is read below.
                    new TreeEncoder(json, new ResultCallback(resultRef, (byte) 4), (byte) 1).encode(stringSerializer, id);
                    Object result = resultRef.element;
                    // If the callback never ran, the missing result is reported as an
                    // uninitialized "result" property rather than being written out as null.
                    if (result == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("result");
                        throw null;
                    }
                    map.put("id", (JsonElement) result);
                    map.put("name", JsonUtils.stringPrimitive(printer.name));
                    map.put("intensity", JsonUtils.numberPrimitive(printer.intensity));
                    // kind is written with the enum's key, which is what the reader matches
                    // against PrinterKind.entries.
                    map.put("kind", JsonUtils.stringPrimitive(printer.kind.key));
                    arrayList2.add(new JsonObject(map));
                }

                Map map = new LinkedHashMap<>();
                map.put("printers", new JsonArray(arrayList2));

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
                return (SerialDescriptorImpl) this.descriptor;
            default:
                return (SerialDescriptor) ((Lazy) this.descriptor).getValue();
        }
    }

    /**
     * Returns the value even when it is JSON null; only an absent key throws, for example "A
     * printer has no intensity".
     */
    public static JsonElement getPrinterField(JsonObject jsonObject, String str) {
        JsonElement jsonElement = (JsonElement) jsonObject.get(str);
        if (jsonElement != null) {
            return jsonElement;
        }
        throw new SerializationException("A printer has no ".concat(str));
    }
}
