// Stands in for kotlinx.serialization's ClassSerialDescriptorBuilder as CharValidator's kind 5 names
// it (the builder a JsonElement descriptor is built with): it carries the real builder, and
// addEntry adds one element under its name, with no annotations and not optional.
package unnamed;

import java.util.Collections;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class JsonSchema {
    public final ClassSerialDescriptorBuilder builder;

    public JsonSchema(ClassSerialDescriptorBuilder builder) {
        this.builder = builder;
    }

    public static void addEntry(JsonSchema schema, String name, SchemaEntry entry) {
        schema.builder.element(name, entry, Collections.emptyList(), false);
    }
}
