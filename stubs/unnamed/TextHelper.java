// Stands in for the Compose runtime's updateChangedFlags (androidx.compose.runtime, served) as
// FrameRenderer names it (TextHelper.interleaveBits): hands on to the real one.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextHelper {
    public static int interleaveBits(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
