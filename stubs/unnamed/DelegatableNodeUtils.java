// Stands in for Compose UI's DelegatableNode helpers and Compose foundation's no-op ScrollScope (the
// renderer), as ScrollFling names them: requireView (nodes of the UI stand-in are never attached,
// so there is no View to give) and the scope whose scrollBy consumes every delta.
package unnamed;

import android.view.View;

public final class DelegatableNodeUtils {
    public static final FloatFunction defaultScrollReceiver = pixels -> pixels;

    public static View requireView(SelfAware node) {
        throw new IllegalStateException("Cannot get View because the Modifier node is not currently attached.");
    }
}
