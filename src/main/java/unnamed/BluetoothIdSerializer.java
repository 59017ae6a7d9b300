/*
 * Serializes a BluetoothId as the "printer" destination: a structure with one string element, id.
 */
package unnamed;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class BluetoothIdSerializer implements KSerializer<BluetoothId> {
    public static final BluetoothIdSerializer INSTANCE = new BluetoothIdSerializer();
    /**
     * The structure is named "printer" and has one required string element, id, at index 0;
     * deserialize and serialize both address it by that index.
     */
    public final SerialDescriptor descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("printer", new SerialDescriptor[0], builder -> {
        builder.element("id", BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor(), Collections.emptyList(), false);
        return Unit.INSTANCE;
    });

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public BluetoothId deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int seen1 = 0;
        String id = null;
        while (true) {
            // A return of -1 means the structure has ended. Any index other than 0 names an
            // element this descriptor lacks, so it is rejected.
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                throw new SerializationException("Unexpected index " + index);
            }
            id = composite.decodeStringElement(descriptor, 0);
            // Bit 0 records that id was read. Input without an id element reaches the constructor
            // with seen1 0 and id null.
            seen1 |= 1;
        }
        // Closing the structure only after the loop ends lets the decoder finish reading it before
        // the value is built.
        composite.endStructure(descriptor);
        return new BluetoothId(seen1, id);
    }

    @Override
    public void serialize(Encoder encoder, BluetoothId value) {
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Only id is written, at index 0, which matches what deserialize accepts.
        composite.encodeStringElement(descriptor, 0, value.id);
        composite.endStructure(descriptor);
    }
}
