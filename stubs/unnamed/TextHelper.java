// Stands in for a step of kotlinx.serialization's lookup of a descriptor's encoded names as
// SharedHelpers.checkDiscriminatorConflict names it (validate, before DescriptorFactory.elementNames
// reads the names): the JsonParser stand-in has no naming strategy to check them against, so there
// is nothing to do.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class TextHelper {
    public static void validate(JsonParser json, SerialDescriptor descriptor) {
    }
}
