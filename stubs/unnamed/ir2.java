// Stands in for kotlin.Unit as DefaultProvider names it: a is the Unit value itself.
package unnamed;

import kotlin.Unit;

public final class ir2 {
    public static final Unit a = Unit.INSTANCE;
}
