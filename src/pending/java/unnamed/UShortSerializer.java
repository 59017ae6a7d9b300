/*
 * Serializes UShortValue as an inline short under a primitive descriptor named kotlin.UShort,
 * wrapping the short read back into a new UShortValue.
 */
package unnamed;

public final class UShortSerializer implements Serializer
{
    public static final Descriptor DESCRIPTOR;
    public static final UShortSerializer INSTANCE;

    @Override
    public final Object deserialize(final ValueReader reader) {
        return new UShortValue(reader.inlineReader(UShortSerializer.DESCRIPTOR).readShort());
    }

    @Override
    public final void serialize(final ValueWriter writer, final Object o) {
        writer.inlineWriter(UShortSerializer.DESCRIPTOR).writeShort(((UShortValue)o).data);
    }

    @Override
    public final TypeDescriptor descriptor() {
        return UShortSerializer.DESCRIPTOR;
    }

    static {
        // Both the shared instance and descriptor are built once here; every method reads
        // DESCRIPTOR at call time.
        INSTANCE = new UShortSerializer();
        DESCRIPTOR = DescriptorFactory.create(PrimitiveSource.INSTANCE, "kotlin.UShort");
    }
}
