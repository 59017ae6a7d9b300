// Stands in for the placement lambda of Compose foundation's single-child layout nodes (the
// renderer), as FractionSizeModifier names it ({ placeable.placeRelative(0, 0) }, compiled as one
// lambda class shared by several nodes, the kind telling them apart): it places the measured child
// at the origin of the placement scope it is given.
package unnamed;

import kotlin.Unit;

public final class PlacementBlock implements ValueCallback {
    public final Placeable placeable;
    public final byte kind;

    public PlacementBlock(Placeable placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object placementScope) {
        PlacementScope.placeAt((PlacementScope) placementScope, this.placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
