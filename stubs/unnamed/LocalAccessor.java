// Stands in for a Compose CompositionLocal as CharValidator names it (the key ScopeLocals.resolve
// looks up): it carries the real runtime's CompositionLocal.
package unnamed;

import androidx.compose.runtime.CompositionLocal;

public final class LocalAccessor {
    public final CompositionLocal local;

    public LocalAccessor(CompositionLocal local) {
        this.local = local;
    }
}
