// Stands in for kotlinx.serialization's JsonBuilder (final) as SharedHelpers.buildJsonPrinter fills
// it: the settings a builder action may change, and the serializers module.
package unnamed;

import kotlinx.serialization.json.ClassDiscriminatorMode;
import kotlinx.serialization.modules.SerializersModule;

public final class JsonConfigBuilder {
    public boolean encodeDefaults;
    public boolean ignoreUnknownKeys;
    public boolean prettyPrint;
    public String prettyPrintIndent;
    public String classDiscriminator;
    public ClassDiscriminatorMode classDiscriminatorMode;
    public boolean explicitNulls;
    public SerializersModule module;
    public boolean coerceInputValues;
    public boolean useArrayPolymorphism;
}
