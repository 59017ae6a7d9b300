/*
 * Concrete JsonFormatBase that adds nothing and passes its config and registrar straight to the
 * base constructor.
 * It is kotlinx.serialization's JsonImpl, which SharedHelpers.buildJsonPrinter builds under the
 * name JsonCodec; the registrar is the serializers module.
 */
package unnamed;

import kotlinx.serialization.modules.SerializersModule;

public final class JsonFormat extends JsonFormatBase
{



    public JsonFormat(JsonConfig config, SerializersModule registrar)
    {



        super(config, registrar);
    }
}
