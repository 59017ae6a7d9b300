/*
 * Concrete JsonFormatBase that adds nothing and passes its config and serializers module straight to the
 * base constructor.
 * It is kotlinx.serialization's JsonImpl, which SharedHelpers.buildJsonPrinter builds under the
 * name JsonCodec.
 */
package unnamed;

import kotlinx.serialization.modules.SerializersModule;

public final class JsonFormat extends JsonFormatBase
{



    public JsonFormat(JsonConfig config, SerializersModule serializersModule)
    {



        super(config, serializersModule);
    }
}
