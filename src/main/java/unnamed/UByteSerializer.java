/*
 * Serializes kotlin.UByte values under the "kotlin.UByte" descriptor DESCRIPTOR. Decoding reads one byte through the
 * inline decoder for DESCRIPTOR and wraps it; encoding writes the wrapped byte back.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ByteSerializer;
import kotlinx.serialization.internal.InlineClassDescriptorKt;

public final class UByteSerializer implements KSerializer {
    public static final UByteSerializer INSTANCE = new UByteSerializer();
    public static final SerialDescriptor DESCRIPTOR = InlineClassDescriptorKt.InlinePrimitiveDescriptor("kotlin.UByte", ByteSerializer.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        return UnsignedBoxes.boxUByte(decoder.decodeInline(DESCRIPTOR).decodeByte());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        encoder.encodeInline(DESCRIPTOR).encodeByte(UnsignedBoxes.unboxUByte(value));
    }
}
