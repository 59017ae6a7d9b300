// Stands in for androidx.compose.ui.node.LayoutNode as CharValidator (and other first-commit files)
// name it: a node of the stand-in tree, so a MeasuredNode is a LayoutNode and sits in the same
// tree. With no layout here, the requests only mark the node: requestMeasure, requestLayout and
// invalidate set their flag, setFlags and clearFlags set or clear the bits of mask in flags, and
// recordFailure keeps the failure. It counts as attached while it is in a tree (has a parent).
// lookaheadScope stands for LayoutNode.lookaheadRoot and status.pending for its layout delegate's
// detachedFromParentLookaheadPass (read by SharedHelpers2.needsSizing); the stand-in tree runs no
// lookahead pass, so nothing sets them. getParent is the parent when that is a MeasuredNode.
package unnamed;

import androidx.compose.ui.node.LayoutNode;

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
}
