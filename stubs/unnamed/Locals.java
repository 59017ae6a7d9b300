// Stands in for Compose UI's LocalContext as CharValidator names it: the stand-in tree's
// LocalContext, as a LocalAccessor; LOCAL_CONTEXT is LocalContext itself, as PrintUtil reads it (its
// AndroidLocals).
package unnamed;

import android.content.Context;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class Locals {
    public static final ProvidableCompositionLocal<Context> LOCAL_CONTEXT = AndroidCompositionLocals_androidKt.getLocalContext();

    public static final LocalAccessor CONTEXT = new LocalAccessor(AndroidCompositionLocals_androidKt.getLocalContext());
}
