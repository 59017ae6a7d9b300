// Stands in for two library functions under the names the first commit gives them: the Compose
// runtime's updateChangedFlags as FrameRenderer names it (interleaveBits; the first commit's
// DescriptorFactory.interleaveBits already is that, so it hands on to it), and a step of
// kotlinx.serialization's lookup of a descriptor's encoded names as SharedHelpers.checkDiscriminatorConflict
// names it (validate, before DescriptorFactory.elementNames reads the names): the JsonParser stand-in has
// no naming strategy to check them against, so there is nothing to do.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class TextHelper {
    public static int interleaveBits(int flags) {
        return DescriptorFactory.interleaveBits(flags);
    }

    public static void validate(JsonParser json, SerialDescriptor descriptor) {
    }
}
