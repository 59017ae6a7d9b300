/*
 * Serializes kotlin.UShort as an inline short under a primitive descriptor named kotlin.UShort,
 * wrapping the short read back into a boxed kotlin.UShort.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.InlineClassDescriptorKt;
import kotlinx.serialization.internal.ShortSerializer;

public final class UShortSerializer implements KSerializer
{
    public static final SerialDescriptor DESCRIPTOR;
    public static final UShortSerializer INSTANCE;

    @Override
    public final Object deserialize(final Decoder decoder) {
        return UnsignedBoxes.boxUShort(decoder.decodeInline(UShortSerializer.DESCRIPTOR).decodeShort());
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        encoder.encodeInline(UShortSerializer.DESCRIPTOR).encodeShort(UnsignedBoxes.unboxUShort(value));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return UShortSerializer.DESCRIPTOR;
    }

    static {
        // Both the shared instance and descriptor are built once here; every method reads
        // DESCRIPTOR at call time.
        INSTANCE = new UShortSerializer();
        DESCRIPTOR = InlineClassDescriptorKt.InlinePrimitiveDescriptor("kotlin.UShort", ShortSerializer.INSTANCE);
    }
}
