// Stands in for kotlin.Unit as ChunkedTraversalLambda names it: INSTANCE is the Unit value itself.
package unnamed;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
