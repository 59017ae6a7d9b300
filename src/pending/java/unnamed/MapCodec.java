/*
 * Encodes and decodes maps as one flat sequence in which every entry takes two slots, its key
 * followed by its value. Encoding walks the entry iterator and writes each pair into a composite
 * opened on the pair descriptor. Decoding starts from an empty LinkedHashMap builder, reads one
 * key per call to j, requires the next index to be its value, and hands the same map back as the
 * result.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapCodec extends p {

    /**
     * Pair descriptor built from the key side (wf2.b) and the value side (g51.b); encoding and
     * decoding both address slots through it.
     */
    public final ob1 descriptor = new ob1(wf2.b, g51.b);

    @Override
    public final void c(wg0 encoder, Object value) {
        this.h(value);
        ob1 descriptor = this.descriptor;
        m20 composite = encoder.c(descriptor);

        Iterator iterator = this.g(value);
        int index = 0;
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Object key = entry.getKey();
            Object element = entry.getValue();
            // The index moves twice per entry, so entry n fills slots 2n and 2n+1; the second
            // entry writes its key at 2 and its value at 3.
            index++;
            composite.p(descriptor, index - 1, wf2.a, key);
            index++;
            composite.p(descriptor, index - 1, g51.a, element);
        }

        // The composite is closed only after every entry has been written.
        composite.a(descriptor);
    }

    @Override
    public final r92 d() {
        return this.descriptor;
    }

    @Override
    public final Object e() {
        return new LinkedHashMap();
    }

    @Override
    public final int f(Object container) {
        LinkedHashMap collection = (LinkedHashMap) container;
        // Two slots per entry: a map with 3 entries reports 6.
        return collection.size() << 1;
    }

    @Override
    public final Iterator g(Object container) {
        Map map = (Map) container;
        return map.entrySet().iterator();
    }

    @Override
    public final int h(Object container) {
        Map map = (Map) container;
        return map.size();
    }

    // A key is followed directly by its value.
    @Override
    public final void j(l20 decoder, int index, Object container) {
        Map map = (Map) container;
        Object key = decoder.s(this.descriptor, index, wf2.a, null);
        int decodedValueIndex = decoder.i(this.descriptor);
        // A key decoded at index 4 is accepted only if the decoder next returns 5; any other index
        // is reported through ErrorThrower.o with both numbers.
        if (decodedValueIndex == index + 1) {
            Object value;
            // For a repeated key, the value already in the map is passed as the starting value for
            // the value decoder, unless g51.b.b is a kw1; otherwise decoding starts from null.
            if (map.containsKey(key) && !(g51.b.b instanceof kw1)) {
                value = decoder.s(this.descriptor, decodedValueIndex, g51.a, MapFactory.J(key, map));
            } else {
                value = decoder.s(this.descriptor, decodedValueIndex, g51.a, null);
            }
            // put replaces any earlier value for the same key, so the last pair wins while the
            // LinkedHashMap keeps the key at its first insertion position.
            map.put(key, value);
        } else {
            ErrorThrower.o(StringFormats.m("Value must follow key in a map, index for key: ", ", returned index for value: ", index, decodedValueIndex));
        }
    }

    @Override
    public final Object k(Object container) {
        // The builder itself is the result; it is returned as the same object, not copied.
        LinkedHashMap map = (LinkedHashMap) container;
        return map;
    }
}
