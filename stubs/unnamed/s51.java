// Stands in for kotlinx.serialization's JsonNullSerializer as DefaultProvider's kind 5 reads it (the descriptor
// CharValidator registers under "JsonNull"): b is the real serializer's descriptor.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonNullSerializer;

public final class s51 {
    public static final SerialDescriptor b = JsonNullSerializer.INSTANCE.getDescriptor();
}
