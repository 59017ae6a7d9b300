// Stands in for kotlinx.serialization's JsonImpl (internal and final) as SharedHelpers.buildJsonPrinter
// makes it: the JsonParser (Json) stand-in built from a configuration and a serializers module.
package unnamed;

import kotlinx.serialization.modules.SerializersModule;

public final class JsonCodec extends JsonParser {
    public JsonCodec(JsonConfig configuration, SerializersModule module) {
        super(configuration, module);
    }
}
