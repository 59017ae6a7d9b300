// Stands in for kotlinx.serialization's JsonObjectSerializer as DefaultProvider's kind 7 reads it (the descriptor
// CharValidator registers under "JsonObject"): b is the real serializer's descriptor.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonObjectSerializer;

public final class x51 {
    public static final SerialDescriptor b = JsonObjectSerializer.INSTANCE.getDescriptor();
}
