// Stands in for kotlinx.serialization's JsonArraySerializer as DefaultProvider's kind 8 reads it (the descriptor
// CharValidator registers under "JsonArray"): b is the real serializer's descriptor.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonArraySerializer;

public final class s41 {
    public static final SerialDescriptor b = JsonArraySerializer.INSTANCE.getDescriptor();
}
