/*
 * Holds a finished measurement's width, height, alias map and placement callback. placeChildren
 * runs the callback against the placement scope of the root's inner coordinator.
 * getAlignmentLines always returns null. node is the subcomposition state, whose root is the layout
 * node.
 */
package unnamed;

import java.util.Map;

public final class RenderResult implements MeasureResult {
    public final SubcompositionsState node;
    public final NodeScope scope;
    public final int width;
    public final int height;
    public final Map aliases;
    public final ValueCallback callback;

    public RenderResult(int width, int height, Map aliases, NodeScope nodeScope, SubcompositionsState layoutNode, ValueCallback callback) {
        this.width = width;
        this.height = height;
        this.aliases = aliases;
        this.scope = nodeScope;
        this.node = layoutNode;
        this.callback = callback;
    }

    @Override
    public final void placeChildren() {
        MeasuredNode measuredNode = node.root;
        // In lookahead, the lookahead placement scope is used when its info exists. If that info
        // is still null, control falls through to the regular placement scope, so the callback
        // always runs exactly once.
        if (scope.isLookahead()) {
            NodeLayoutInfo nodeLayoutInfo = ((CoordinatorNode) measuredNode.nodes.innerCoordinator).lookaheadInfo;
            if (nodeLayoutInfo != null) {
                callback.invoke(nodeLayoutInfo.placementScope);
                return;
            }
        }
        callback.invoke(((CoordinatorNode) measuredNode.nodes.innerCoordinator).placementScope);
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final Map getMap() {
        return this.aliases;
    }

    @Override
    public final ValueCallback getAlignmentLines() {
        return null;
    }
}
