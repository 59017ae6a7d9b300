/*
 * Carries the settings of a layout node: create builds a fresh LayoutNode from them, and update
 * copies them onto an existing one, asking for a remeasure when something changed. equals and
 * hashCode let an unchanged element be recognised, comparing the shape holder by identity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class LayoutModifierElement extends ModifierNodeElement {
    public final NodeKey nodeKey;
    public final boolean shouldPlace;
    public final int priority;
    public final boolean clipToBounds;
    public final boolean enabled;
    public final ShapeHolder shape;

    public LayoutModifierElement(NodeKey nodeKey, int shouldPlace, int priority, boolean clipToBounds, boolean enabled, ShapeHolder shape) {
        this.nodeKey = nodeKey;
        // Any nonzero shouldPlace counts as true.
        this.shouldPlace = shouldPlace != 0;
        this.priority = priority;
        this.clipToBounds = clipToBounds;
        this.enabled = enabled;
        this.shape = shape;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LayoutModifierElement)) {
            return false;
        }
        LayoutModifierElement element = (LayoutModifierElement) other;
        // The shape is compared by reference here, while update compares the outlines held in the
        // shapes' current state.
        return Intrinsics.areEqual(this.nodeKey, element.nodeKey) && this.shouldPlace == element.shouldPlace && this.priority == element.priority && this.clipToBounds == element.clipToBounds && this.enabled == element.enabled && this.shape == element.shape;
    }

    @Override
    public final LayoutModifier create() {
        LayoutNode layoutNode = new LayoutNode();
        layoutNode.nodeKey = this.nodeKey;
        layoutNode.shouldPlace = this.shouldPlace;
        layoutNode.priority = this.priority;
        layoutNode.clipToBounds = this.clipToBounds;
        layoutNode.enabled = this.enabled;
        layoutNode.shape = this.shape;
        layoutNode.cacheIndexA = -1;
        layoutNode.cacheIndexB = -1;
        layoutNode.cacheIndexC = -1;
        return layoutNode;
    }

    @Override
    public final void update(BaseNode modifier) {
        LayoutNode layoutNode = (LayoutNode) modifier;
        NodeKey currentKey = layoutNode.nodeKey;
        NodeKey newKey = this.nodeKey;
        // A new key rebuilds the wrapper. The key is merged with the node coordinator's current
        // layoutWrapper, then attached together with whatever the node resolves for placementKey,
        // and both are stored before the flags are compared.
        if (!Intrinsics.areEqual(currentKey, newKey)) {
            NodeKey merged = CommonUtils.mergeWithDefaults(newKey, DelegatableNodeUtils.getNodeCoordinator(layoutNode).layoutWrapper);
            layoutNode.attachWrapper(merged, (LayoutWrapper) ObjectUtils.lookup(layoutNode, LayoutKeys.placementKey));
            layoutNode.layoutWrapper = merged;
            layoutNode.nodeKey = newKey;
            layoutNode.needsRelayout = true;
        }
        boolean shouldPlace = this.shouldPlace;
        int priority = this.priority;
        boolean clipToBounds = this.clipToBounds;
        boolean enabled = this.enabled;
        ShapeHolder shape = this.shape;
        // Only the shape's current outline is compared, so a different holder with an equal outline
        // does not force a relayout; the new holder is kept either way. The other four values are
        // compared directly.
        if (layoutNode.shouldPlace != shouldPlace || layoutNode.priority != priority || layoutNode.clipToBounds != clipToBounds || layoutNode.enabled != enabled || !ShapeData.equal(((ShapeData) layoutNode.shape.state.getValue()).outline, ((ShapeData) shape.state.getValue()).outline)) {
            layoutNode.shouldPlace = shouldPlace;
            layoutNode.priority = priority;
            layoutNode.clipToBounds = clipToBounds;
            layoutNode.enabled = enabled;
            layoutNode.needsRelayout = true;
        }
        layoutNode.shape = shape;
        // This method never clears the flag, so a flag left set by an earlier change also requests
        // a remeasure.
        if (layoutNode.needsRelayout) {
            CommonUtils.requestRemeasure(layoutNode);
        }
    }

    @Override
    public final int hashCode() {
        return this.shape.hashCode() + HashFolding.hashBoolean(HashFolding.hashBoolean(((((this.nodeKey.hashCode() * 31) + (this.shouldPlace ? 1 : 0)) * 31) + this.priority) * 31, 31, this.clipToBounds), 31, this.enabled);
    }
}
