// Stands in for androidx.compose.runtime.Composition as LifecycleViewBinder wraps it (the original
// composition of a view): unbind is dispose, and it takes content as a ContentOwner.
package unnamed;

public interface ViewBinding extends ContentOwner {
    void unbind();
}
