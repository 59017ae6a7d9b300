/*
 * Describes a border made from a width and a shape: it creates a ShapeBorderNode and later updates
 * it. It redraws or remeasures that node only when a value has really changed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ShapeBorderElement extends ModifierNodeElement {
    public final float width;
    public final SolidColor shape;

    public ShapeBorderElement(float f, SolidColor shape) {
        this.width = f;
        this.shape = shape;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        if (!(other instanceof ShapeBorderElement)) {
            return false;
        }

        ShapeBorderElement borderModifierNodeElement = (ShapeBorderElement) other;
        // Widths are compared through FloatUtil.equalsFloat, and shapes with equals. The brush is
        // not compared, because every element uses the same default brush.
        if (!FloatUtil.equalsFloat(this.width, borderModifierNodeElement.width)) {
            return false;
        }

        return !this.shape.equals(borderModifierNodeElement.shape) ? false : true;
    }

    @Override
    public final BaseNode create() {
        return new ShapeBorderNode(this.width, this.shape);
    }

    @Override
    public final void update(BaseNode node) {
        ShapeBorderNode borderModifierNode = (ShapeBorderNode) node;
        if (!FloatUtil.equalsFloat(borderModifierNode.width, this.width)) {
            borderModifierNode.width = this.width;
            DelegatableNodeUtils.invalidateDraw(borderModifierNode);
        }
        // A changed width or a changed shape alone only redraws the node.
        if (!Intrinsics.areEqual(borderModifierNode.shape, this.shape)) {
            borderModifierNode.shape = this.shape;
            DelegatableNodeUtils.invalidateDraw(borderModifierNode);
        }
        GraphicsShape defaultBrush = BorderDefaults.DEFAULT_BRUSH;
        // Every update puts the default brush back on the node. A node holding a different brush
        // is both redrawn and remeasured.
        if (!Intrinsics.areEqual(borderModifierNode.brush, defaultBrush)) {
            borderModifierNode.brush = defaultBrush;
            DelegatableNodeUtils.invalidateDraw(borderModifierNode);
            LayoutInvalidator.invalidateMeasurement(borderModifierNode);
        }
    }

    @Override
    public final int hashCode() {
        // Mixes the width hash times 31 with shape.value through HashFolding.hashLong, then adds the
        // default brush's hash.
        int hc = Float.hashCode(this.width) * 31;
        int k = HashFolding.hashLong(this.shape.value, hc, 31);
        int hc2 = BorderDefaults.DEFAULT_BRUSH.hashCode();
        return k + hc2;
    }
}
