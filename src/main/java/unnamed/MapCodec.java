/*
 * Encodes and decodes maps as one flat sequence in which every entry takes two slots, its key
 * followed by its value. Encoding walks the entry iterator and writes each pair into a composite
 * opened on the pair descriptor. Decoding starts from an empty LinkedHashMap builder, reads one
 * key per call to readElementAt, requires the next index to be its value, and hands the same map back as the
 * result.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LinkedHashMapClassDesc;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElementSerializer;

public final class MapCodec extends BaseCollectionCodec {

    /**
     * Pair descriptor built from the key side (strings) and the value side (JSON elements); encoding and
     * decoding both address slots through it.
     */
    public final LinkedHashMapClassDesc descriptor = new LinkedHashMapClassDesc(StringSerializer.INSTANCE.getDescriptor(), JsonElementSerializer.INSTANCE.getDescriptor());

    @Override
    public final void serialize(Encoder encoder, Object value) {
        this.sizeOf(value);
        LinkedHashMapClassDesc descriptor = this.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);

        Iterator iterator = this.iteratorOf(value);
        int index = 0;
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Object key = entry.getKey();
            Object element = entry.getValue();
            // The index moves twice per entry, so entry n fills slots 2n and 2n+1; the second
            // entry writes its key at 2 and its value at 3.
            index++;
            composite.encodeSerializableElement(descriptor, index - 1, (KSerializer) StringSerializer.INSTANCE, key);
            index++;
            composite.encodeSerializableElement(descriptor, index - 1, (KSerializer) JsonElementSerializer.INSTANCE, element);
        }

        // The composite is closed only after every entry has been written.
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor descriptor() {
        return this.descriptor;
    }

    @Override
    public final Object builder() {
        return new LinkedHashMap();
    }

    @Override
    public final int builderSize(Object container) {
        // Two slots per entry: a map with 3 entries reports 6.
        return ((LinkedHashMap) container).size() << 1;
    }

    @Override
    public final Iterator iteratorOf(Object container) {
        return ((Map) container).entrySet().iterator();
    }

    @Override
    public final int sizeOf(Object container) {
        return ((Map) container).size();
    }

    // A key is followed directly by its value.
    @Override
    public final void readElementAt(CompositeDecoder decoder, int index, Object container) {
        Map map = (Map) container;
        Object key = decoder.decodeSerializableElement(this.descriptor, index, StringSerializer.INSTANCE, null);
        int decodedValueIndex = decoder.decodeElementIndex(this.descriptor);
        // A key decoded at index 4 is accepted only if the decoder next returns 5; any other index
        // is reported as an IllegalArgumentException with both numbers.
        if (decodedValueIndex == index + 1) {
            Object value;
            // For a repeated key, the value already in the map is passed as the starting value for
            // the value decoder, unless the value kind is primitive; otherwise decoding starts from null.
            if (map.containsKey(key) && !(JsonElementSerializer.INSTANCE.getDescriptor().getKind() instanceof PrimitiveKind)) {
                value = decoder.decodeSerializableElement(this.descriptor, decodedValueIndex, JsonElementSerializer.INSTANCE, MapsKt.getValue(map, key));
            } else {
                value = decoder.decodeSerializableElement(this.descriptor, decodedValueIndex, JsonElementSerializer.INSTANCE, null);
            }
            // put replaces any earlier value for the same key, so the last pair wins while the
            // LinkedHashMap keeps the key at its first insertion position.
            map.put(key, value);
        } else {
            throw new IllegalArgumentException("Value must follow key in a map, index for key: " + index + ", returned index for value: " + decodedValueIndex);
        }
    }

    @Override
    public final Object toResult(Object container) {
        // The builder itself is the result; it is returned as the same object, not copied.
        return (LinkedHashMap) container;
    }
}
