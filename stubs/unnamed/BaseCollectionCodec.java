/*
 * Stands in for kotlinx.serialization's AbstractCollectionSerializer, whose constructor Java
 * cannot reach: the hooks its collection codecs fill in, and deserialize reading elements into a
 * builder until the decoder reports the end.
 */
package unnamed;

import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

public abstract class BaseCollectionCodec implements KSerializer {
    public abstract SerialDescriptor descriptor();

    public abstract Object builder();

    public abstract int builderSize(Object builder);

    public abstract Iterator iteratorOf(Object collection);

    public abstract int sizeOf(Object collection);

    public abstract void readElementAt(CompositeDecoder reader, int index, Object builder);

    public abstract Object toResult(Object builder);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Object builder = builder();
        int start = builderSize(builder);
        CompositeDecoder reader = decoder.beginStructure(descriptor());
        for (int index = reader.decodeElementIndex(descriptor()); index != CompositeDecoder.DECODE_DONE; index = reader.decodeElementIndex(descriptor())) {
            readElementAt(reader, start + index, builder);
        }
        reader.endStructure(descriptor());
        return toResult(builder);
    }
}
