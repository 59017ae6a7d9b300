// Stands in for two library functions under the name the first commit gives them: the Compose
// runtime's updateChangedFlags (androidx.compose.runtime, served) as FrameRenderer names it
// (interleaveBits, handing on to the real one), and a step of kotlinx.serialization's lookup of a
// descriptor's encoded names as SharedHelpers.checkDiscriminatorConflict names it (validate, before
// DescriptorFactory.elementNames reads the names): the JsonParser stand-in has no naming strategy to
// check them against, so there is nothing to do.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class TextHelper {
    public static int interleaveBits(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static void validate(JsonParser json, SerialDescriptor descriptor) {
    }
}
