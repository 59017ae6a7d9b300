// Stands in for the Compose UI node state CharValidator's kind 10 and 11 reach through a probe:
// whether it is detached, three pending slots, and the calls that schedule a layout, bind it to an
// owner with two packed values, and release a layer.
package unnamed;

public abstract class NodeState {
    public boolean detached;
    public Object pendingFirst;
    public Object pendingSecond;
    public Object pendingValue;

    public abstract void scheduleLayout();

    public abstract void bindWith(Object owner, long first, long second);

    public abstract void releaseLayer(LayerHandle layer);
}
