/*
 * Concrete JsonFormatBase that adds nothing and passes its config and registrar straight to the
 * base constructor.
 * Waits: JsonFormat is kotlinx.serialization's JsonImpl, JsonFormatBase its Json and JsonConfig
 * JsonConfiguration. Json is sealed and the only constructor Java can see is private, JsonConfiguration
 * is final, so no Java class under these names can hand on to them; and the registrar's type,
 * TemplateFontLoader, is the app's own class, not a SerializersModule.
 */
package unnamed;

public final class JsonFormat extends JsonFormatBase
{



    public JsonFormat(JsonConfig config, TemplateFontLoader registrar)
    {



        super(config, registrar);
    }
}
