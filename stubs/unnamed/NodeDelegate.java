// Stands in for Compose foundation's AbstractClickableNode as IndicationUpdater names it: the
// indication factory it was given, the indication node made from it, whether it is attached, and
// reading a composition local (LocalValueSource). The stand-in's modifier nodes are never attached,
// so no indication node is ever made and updating does nothing.
package unnamed;

public abstract class NodeDelegate extends BaseNode implements LocalValueSource {
    public IndicationNodeFactory indication;
    public IndicationNode instance;
    public boolean isAttached;

    public void updateIndication() {
    }

    public void detachInstance(IndicationNode node) {
    }

    public void invalidateIndication() {
    }
}
