// Stands in for kotlinx.serialization's JsonPrimitiveSerializer as DefaultProvider's kind 4 reads it (the descriptor
// CharValidator registers under "JsonPrimitive"): b is the real serializer's descriptor.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

public final class d61 {
    public static final SerialDescriptor b = JsonPrimitiveSerializer.INSTANCE.getDescriptor();
}
