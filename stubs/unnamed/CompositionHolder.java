// Stand-in for what a ViewHost keeps of its composition (LifecycleViewBinder disposes handle).
package unnamed;

public class CompositionHolder {
    public final CompositionHandle handle;

    public CompositionHolder(CompositionHandle handle) {
        this.handle = handle;
    }
}
