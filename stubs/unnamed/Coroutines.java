// Stands in for Compose UI's invalidateDraw (a modifier node asking to be drawn again) as
// ShapeBorderElement and TextLayoutUpdater name it; nothing is drawn here, so there is nothing to
// ask. invalidatePointer (InvalidationUtils) likewise: no pointer input reaches the stand-in nodes.
// ownerOf is requireOwner: stand-in layout nodes have no owner.
package unnamed;

public final class Coroutines {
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
