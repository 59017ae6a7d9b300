/*
 * Serializes kotlin.UByte values under the "kotlin.UByte" descriptor b. Decoding reads one byte through the
 * inline decoder for b and wraps it; encoding writes the wrapped byte back.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ByteSerializer;
import kotlinx.serialization.internal.InlineClassDescriptorKt;

public final class mq2 implements KSerializer {
    public static final mq2 a = new mq2();
    public static final SerialDescriptor b = InlineClassDescriptorKt.InlinePrimitiveDescriptor("kotlin.UByte", ByteSerializer.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        byte value = decoder.decodeInline(b).decodeByte();
        return UnsignedBoxes.boxUByte(value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return b;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        byte i = UnsignedBoxes.unboxUByte(value);
        encoder.encodeInline(b).encodeByte(i);
    }
}
