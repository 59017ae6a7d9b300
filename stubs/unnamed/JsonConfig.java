// Stands in for kotlinx.serialization's JsonConfiguration (final) as SharedHelpers.buildJsonPrinter
// builds and reads it: the nine settings it is given (the discriminator mode is the real
// ClassDiscriminatorMode).
package unnamed;

import kotlinx.serialization.json.ClassDiscriminatorMode;

/**
 * Holds nine of the settings as plain fields, unlike kotlinx.serialization's JsonConfiguration,
 * which has more, such as isLenient and allowStructuredMapKeys.
 */
public final class JsonConfig {
    public final boolean ignoreUnknownKeys;
    public final boolean prettyPrint;
    public final boolean encodeDefaults;
    public final String prettyPrintIndent;
    public final String classDiscriminator;
    public final boolean explicitNulls;
    public final ClassDiscriminatorMode classDiscriminatorMode;
    public final boolean coerceInputValues;
    public final boolean useArrayPolymorphism;

    public JsonConfig(boolean ignoreUnknownKeys, boolean prettyPrint, boolean encodeDefaults, String prettyPrintIndent,
            String classDiscriminator, boolean explicitNulls, ClassDiscriminatorMode classDiscriminatorMode,
            boolean coerceInputValues, boolean useArrayPolymorphism) {
        this.ignoreUnknownKeys = ignoreUnknownKeys;
        this.prettyPrint = prettyPrint;
        this.encodeDefaults = encodeDefaults;
        this.prettyPrintIndent = prettyPrintIndent;
        this.classDiscriminator = classDiscriminator;
        this.explicitNulls = explicitNulls;
        this.classDiscriminatorMode = classDiscriminatorMode;
        this.coerceInputValues = coerceInputValues;
        this.useArrayPolymorphism = useArrayPolymorphism;
    }
}
