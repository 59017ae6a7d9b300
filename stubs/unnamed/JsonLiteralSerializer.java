// Stands in for kotlinx.serialization's JsonLiteralSerializer as DefaultProvider's kind 6 reads it
// (the descriptor CharValidator registers under "JsonLiteral"): descriptor is that serializer's descriptor,
// built as the library builds it (the serializer itself is private to its package).
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

public final class JsonLiteralSerializer {
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);
}
