// Stands in for androidx.compose.ui.node.LayoutNode as CharValidator (and other first-commit files)
// name it: a node of the stand-in tree, so a MeasuredNode is a LayoutNode and sits in the same
// tree. With no layout here, the requests only mark the node: requestMeasure, requestLayout and
// invalidate set their flag, setFlags and clearFlags set or clear the bits of mask in flags, and
// recordFailure keeps the failure. It counts as attached while it is in a tree (has a parent).
// lookaheadScope stands for LayoutNode.lookaheadRoot and status.pending for its layout delegate's
// detachedFromParentLookaheadPass (read by SharedHelpers2.needsSizing); the stand-in tree runs no
// lookahead pass, so nothing sets them. getParent is the parent when that is a MeasuredNode.
// As InvalidationUtils names them: the measure and layout requests pending (isUpdatePending,
// isRelayoutPending: requestMeasure's and requestLayout's flags), the positioned-callback count
// (nestingCount) and whether the node is queued for one (positionCallbackRegistered), markDirty
// (invalidateLayer), setNeedsRemeasure (invalidateSubtree's flag), drawPending and the layout
// delegate (measureState). As LocalNodeVisitor names them: x0 (LayoutNode.nodes, its modifier-node
// chain) and A, the pointer hit test, which finds nothing as stand-in nodes are never placed. As
// LayoutAction names them: nodeChain (the same chain), children (its MeasuredNode children as a
// node vector) and childList (LayoutNode.children over that vector), measuredDepth (its measure pass
// delegate's place order), requestRemeasure (onZSortedChildrenInvalidated, a measure request here)
// and resetMeasure (invalidateLayer, invalidate here). status.stage is its LayoutState (LayoutStage),
// Idle here as no pass runs (SharedHelpers2.hasPendingLayout). As CommonUtils names it: E
// (invalidateMeasurements, a measure request here). As SharedHelpers2.collectChildNodes names them:
// getChildren (LayoutNode.children, the same list view as childList), measuringInfo (its lookahead
// pass delegate, null as no lookahead pass runs) and placedInfo (its measure pass delegate, the
// layout delegate measureState here).
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import java.util.List;

public class MeasuredNode extends LayoutNode {
    public boolean measureRequested;
    public boolean layoutRequested;
    public boolean invalidated;
    public int flags;
    public Throwable failure;
    public Object lookaheadScope;
    public final LayoutStatus status = new LayoutStatus();

    public static final class LayoutStatus {
        public boolean pending;
        public LayoutStage stage = LayoutStage.Idle;
    }

    public MeasuredNode getParent() {
        return parent instanceof MeasuredNode ? (MeasuredNode) parent : null;
    }

    public boolean isAttached() {
        return parent != null;
    }

    public void requestMeasure(boolean force) {
        measureRequested = true;
    }

    public void E() {
        requestMeasure(false);
    }

    public void requestLayout(boolean force) {
        layoutRequested = true;
    }

    public void invalidate() {
        invalidated = true;
    }

    public static void setFlags(MeasuredNode node, boolean force, int mask) {
        node.flags |= mask;
    }

    public static void clearFlags(MeasuredNode node, boolean force, int mask) {
        node.flags &= ~mask;
    }

    public void recordFailure(Throwable error) {
        failure = error;
    }

    public int nestingCount;
    public boolean positionCallbackRegistered;
    public boolean drawPending;
    public boolean dirty;
    public boolean needsRemeasure;
    public final NodeMeasureState measureState = new NodeMeasureState(this);
    public final androidx.compose.ui.node.NodeChain x0 = nodes;
    public final androidx.compose.ui.node.NodeChain nodeChain = nodes;

    public boolean isUpdatePending() {
        return measureRequested;
    }

    public boolean isRelayoutPending() {
        return layoutRequested;
    }

    public void setNestingCount(int count) {
        nestingCount = count;
    }

    public void markDirty() {
        dirty = true;
    }

    public void setNeedsRemeasure(boolean value) {
        needsRemeasure = value;
    }

    public void A(long position, uu0 hitResult, int type, boolean inLayer) {
    }

    public IndexedList children() {
        IndexedList list = new IndexedList(new Object[Math.max(1, children.size())]);
        for (androidx.compose.ui.node.LayoutNode child : children) {
            if (child instanceof MeasuredNode) {
                list.b(child);
            }
        }
        return list;
    }

    public NodeList childList() {
        return new NodeList(children());
    }

    public int measuredDepth() {
        return measureState.layoutNode.pendingDepth;
    }

    public void requestRemeasure() {
        requestMeasure(false);
    }

    public void resetMeasure() {
        invalidate();
    }

    public List getChildren() {
        return childList();
    }

    public Object measuringInfo() {
        return null;
    }

    public Object placedInfo() {
        return measureState;
    }
}
