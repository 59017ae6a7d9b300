// Stand-in for kotlin.jvm.internal.Intrinsics' lateinit check as AnimationStateHolder names it:
// hands on to the real throwUninitializedPropertyAccessException.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Support {
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
