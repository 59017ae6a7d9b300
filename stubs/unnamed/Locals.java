// Stands in for Compose UI's LocalContext as CharValidator names it: the stand-in tree's
// LocalContext, as a LocalAccessor.
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class Locals {
    public static final LocalAccessor CONTEXT = new LocalAccessor(AndroidCompositionLocals_androidKt.getLocalContext());
}
