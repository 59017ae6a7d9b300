/*
 * Places one measured child inside a box of the given width and height. It subtracts the child's i
 * and n from the box size, packs the two remainders into one long, and asks the owner's
 * measurePolicy to turn that and the layout direction into a packed offset.
 */
package unnamed;

public final class OffsetPlacer implements ValueCallback {
    public final OrientedLayout owner;
    public final int width;
    public final vt1 placeable;
    public final int height;
    public final og1 layoutScope;

    public OffsetPlacer(OrientedLayout owner, int width, vt1 placeable, int height, og1 layoutScope) {
        this.owner = owner;
        this.width = width;
        this.placeable = placeable;
        this.height = height;
        this.layoutScope = layoutScope;
    }

    @Override
    public final Object invoke(Object placementScope) {
        go0 align = this.owner.measurePolicy;
        vt1 placeable = this.placeable;
        int spareWidth = this.width - placeable.i;
        int spareHeight = this.height - placeable.n;
        // Spare width in the high 32 bits, spare height in the low 32 bits.
        long offsetSize = (long) spareWidth << 32 | (long) spareHeight & 0xffffffffL;
        // For example, a 100 by 50 box with i 60 and n 20 passes a spare size of 40 by 30 to the
        // alignment, and the child is placed at the offset it returns.
        ut1.i((ut1) placementScope, placeable,
                ((IntOffsetUtil) align.l(new PackedSize(offsetSize),
                        this.layoutScope.getLayoutDirection())).packed);
        return ir2.a;
    }
}
