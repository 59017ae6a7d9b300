/*
 * Places one measured child inside a box of the given width and height. It subtracts the child's width
 * and height from the box size, packs the two remainders into one long, and asks the owner's
 * measurePolicy to turn that and the layout direction into a packed offset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OffsetPlacer implements ValueCallback {
    public final OrientedLayout owner;
    public final int width;
    public final Placeable placeable;
    public final int height;
    public final MeasureContext layoutScope;

    public OffsetPlacer(OrientedLayout owner, int width, Placeable placeable, int height, MeasureContext layoutScope) {
        this.owner = owner;
        this.width = width;
        this.placeable = placeable;
        this.height = height;
        this.layoutScope = layoutScope;
    }

    @Override
    public final Object invoke(Object placementScope) {
        Function2 align = this.owner.measurePolicy;
        int spareWidth = this.width - placeable.width;
        int spareHeight = this.height - placeable.height;
        // Spare width in the high 32 bits, spare height in the low 32 bits.
        long offsetSize = (long) spareWidth << 32 | (long) spareHeight & 0xffffffffL;
        // For example, a 100 by 50 box with a 60 by 20 child passes a spare size of 40 by 30 to the
        // alignment, and the child is placed at the offset it returns.
        PlacementScope.placeAt((PlacementScope) placementScope, placeable,
                ((IntOffsetUtil) align.invoke(new PackedSize(offsetSize),
                        this.layoutScope.getLayoutDirection())).packed);
        return Unit.INSTANCE;
    }
}
