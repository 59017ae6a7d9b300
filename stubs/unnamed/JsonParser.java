// Stands in for kotlinx.serialization's Json (sealed, so no Java class can extend it) as SharedHelpers'
// JSON helpers (buildJsonPrinter, getClassDiscriminator) read it: its configuration and serializers
// module. Default holds the real Json.Default's settings and module, read from it.
package unnamed;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.modules.SerializersModule;

public class JsonParser {
    public static final JsonParser Default = new JsonParser(defaultConfig(Json.Default.getConfiguration()),
            Json.Default.getSerializersModule());

    public final JsonConfig configuration;
    public final SerializersModule module;

    public JsonParser(JsonConfig configuration, SerializersModule module) {
        this.configuration = configuration;
        this.module = module;
    }

    private static JsonConfig defaultConfig(JsonConfiguration real) {
        return new JsonConfig(real.getIgnoreUnknownKeys(), real.getPrettyPrint(), real.getEncodeDefaults(),
                real.getPrettyPrintIndent(), real.getClassDiscriminator(), real.getExplicitNulls(),
                real.getClassDiscriminatorMode(), real.getCoerceInputValues(), real.getUseArrayPolymorphism());
    }
}
