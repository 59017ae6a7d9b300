// JsonFormat's name for the Json stand-in JsonParser (kotlinx.serialization's Json, whose JsonImpl
// JsonFormat is, as JsonCodec is): a configuration and a serializers module.
package unnamed;

import kotlinx.serialization.modules.SerializersModule;

public class JsonFormatBase extends JsonParser {
    public JsonFormatBase(JsonConfig configuration, SerializersModule module) {
        super(configuration, module);
    }
}
