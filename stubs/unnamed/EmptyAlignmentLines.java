// FractionSizeModifier's and IntrinsicSizeNode's name for Kotlin's empty map (kotlin.collections.EmptyMap.INSTANCE, which is
// package-private, so Java can't reach it), passed as no alignment lines: hands on to emptyMap().
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class EmptyAlignmentLines {
    public static final Map INSTANCE = MapsKt.emptyMap();
}
