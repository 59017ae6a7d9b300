// Stands in for androidx.compose.runtime.Composition as LifecycleViewBinder implements it and
// ViewHost's CompositionHolder keeps it: dispose is the only member called.
package unnamed;

public interface CompositionHandle {
    void dispose();
}
