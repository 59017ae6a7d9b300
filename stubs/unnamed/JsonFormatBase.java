/*
 * Stands in for kotlinx.serialization's Json as JsonFormat extends it: Json is sealed and its only
 * constructor is private, so this is a plain base holding what the subclass passes, the settings
 * (configuration) and the serializers module (module, typed as the registrar its caller hands in).
 * Called members only: it encodes and decodes nothing.
 */
package unnamed;

public abstract class JsonFormatBase {
    public final JsonConfig configuration;
    public final TemplateFontLoader module;

    public JsonFormatBase(JsonConfig configuration, TemplateFontLoader module) {
        this.configuration = configuration;
        this.module = module;
    }
}
