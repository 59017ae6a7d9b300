/*
 * t90 node that links itself into a Resolver while attached and answers bounds queries through
 * focusMap, caching the last result. E0 and F0 set the resolver's V and n on attach and detach. M
 * exposes a zk2 built lazily by ia0 from a pv1 bound to this node.
 * Its Resolver is the Compose node-state stand-in unnamed.ui.Resolver, not the app's printer Resolver.
 */
package unnamed;

import unnamed.ui.Resolver;

public final class AnchorBoundsNode extends t90 implements v20, al2 {

    public de2 delegateState;

    public Resolver focusTargetState;
    public QueuePollingLambda focusRequesterProps;

    public hm2 focusOrder;

    public s50 focusMap;

    public final ia0 lazyModifier;

    /**
     * Starts as Bounds.Zero and is replaced by every non-null result from focusMap.
     */
    public Bounds cachedSize;

    public AnchorBoundsNode(Resolver focusTargetState, QueuePollingLambda focusRequesterProps, hm2 focusOrder, s50 focusMap) {
        this.focusTargetState = focusTargetState;
        this.focusRequesterProps = focusRequesterProps;
        this.focusOrder = focusOrder;
        this.focusMap = focusMap;
        pv1 factory = new pv1(this, (byte) 17);
        nb policy = id2.a;
        this.lazyModifier = new ia0(factory);
        this.cachedSize = Bounds.Zero;
    }

    @Override
    public final void E0() {
        // Attaching marks the resolver Attached and points it at this node; F0 reverses both
        // fields.
        Resolver state = this.focusTargetState;
        state.V = wo2.Attached;
        state.n = this;
    }

    @Override
    public final void F0() {
        Resolver state = this.focusTargetState;
        state.V = wo2.Detached;
        state.n = null;
    }

    @Override
    public final zk2 M() {
        return (zk2) this.lazyModifier.getValue();
    }

    @Override
    public final long h(LayoutCoordinates coordinates) {
        // Takes the top left of whatever l returns, so it also falls back to cachedSize.
        return l(coordinates).topLeft();
    }

    // Returns the last known bounds while detached or when none can be computed
    @Override
    public final Bounds l(LayoutCoordinates coordinates) {
        // While g0 is false, focusMap is not consulted.
        if (!this.g0) {
            return this.cachedSize;
        }
        Bounds result = (Bounds) this.focusMap.e(coordinates);
        if (result == null) {
            return this.cachedSize;
        }
        this.cachedSize = result;
        return result;
    }
}
