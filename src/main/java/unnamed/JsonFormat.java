/*
 * Concrete JsonFormatBase that adds nothing and passes its config and registrar straight to the
 * base constructor.
 */
package unnamed;

public final class JsonFormat extends JsonFormatBase
{



    public JsonFormat(JsonConfig config, TemplateFontLoader registrar)
    {



        super(config, registrar);
    }
}
