/*
 * Concrete JsonFormatBase that adds nothing and passes its config and registrar straight to the
 * base constructor.
 * Waits: it is kotlinx.serialization's JsonImpl, which SharedHelpers.buildJsonPrinter builds under the
 * name JsonCodec (on the Json stand-in JsonParser); here its module arrives typed as the app's own
 * TemplateFontLoader (one decompiled name for two classes), so it can't join that stand-in without
 * changing its lines.
 */
package unnamed;

public final class JsonFormat extends JsonFormatBase
{



    public JsonFormat(JsonConfig config, TemplateFontLoader registrar)
    {



        super(config, registrar);
    }
}
