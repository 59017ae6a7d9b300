// Stands in for Compose UI's DelegatableNode helpers and Compose foundation's no-op ScrollScope (the
// renderer), as ScrollFling names them: requireView (nodes of the UI stand-in are never attached,
// so there is no View to give) and the scope whose scrollBy consumes every delta; getNodeCoordinator
// is requireCoordinator as LayoutModifierElement names it (the layout node's inner coordinator,
// through NodeUtils.requireLayoutNode); f0 is MutableVector.pop as LocalNodeVisitor names it (the
// last node of a node stack, taken off, or null when there is none). invalidateDraw is Compose UI's
// invalidateDraw (a modifier node asking to be drawn again) as ShapeBorderElement and
// TextLayoutUpdater name it; nothing is drawn here, so there is nothing to ask. invalidatePointer
// (InvalidationUtils) likewise: no pointer input reaches the stand-in nodes. ownerOf is
// requireOwner: stand-in layout nodes have no owner.
package unnamed;

import android.view.View;

public final class DelegatableNodeUtils {
    public static final FloatFunction defaultScrollReceiver = pixels -> pixels;

    public static View requireView(SelfAware node) {
        throw new IllegalStateException("Cannot get View because the Modifier node is not currently attached.");
    }

    public static CoordinatorNode getNodeCoordinator(BaseNode node) {
        return NodeUtils.requireLayoutNode(node).nodes.innerCoordinator;
    }

    public static kh1 f0(IndexedList stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        stack.size--;
        kh1 node = (kh1) stack.items[stack.size];
        stack.items[stack.size] = null;
        return node;
    }

    public static void invalidateDraw(BaseNode node) {
    }

    public static void invalidateDraw(TextLayoutState node) {
    }

    public static void invalidatePointer(PointerModifierNode node) {
    }

    public static OwnerView ownerOf(MeasuredNode node) {
        throw new IllegalStateException("LayoutNode should be attached to an owner");
    }
}
