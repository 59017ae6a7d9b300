// Stands in for the Kotlin stdlib and Compose UI functions the first commit's files call under the
// name ObjectUtils, each calling the real one where it is served: W is Char.isWhitespace, C is
// checkRadix, equals, areEqual and equal are Intrinsics.areEqual, and resolveLocal and lookup are a
// modifier node's currentValueOf (LocalValueSource.readLocal; lookup reads the local map of the
// node's layout node, as ScopeLocals does). throwNullParameter is what a read of an unset lateinit
// property ends in (Intrinsics.throwUninitializedPropertyAccessException), as ResultHolder's
// requireText reads its text.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

public final class ObjectUtils {
    public static boolean W(char c) {
        return CharsKt.isWhitespace(c);
    }

    public static int C(int radix) {
        return CharsKt.checkRadix(radix);
    }

    public static boolean equals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static Object resolveLocal(LocalValueSource node, CompositionLocal local) {
        return node.readLocal(local);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static Object lookup(BaseNode node, CompositionLocal local) {
        return NodeUtils.requireLayoutNode(node).compositionLocalMap.get(local);
    }

    public static void throwNullParameter(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    // render, a composable no file calls (its restart block is FrameRenderer), in compiled form: what it
    // shows is not shown, so it only opens its restart group and hands its arguments on to the restart block.
    public static void render(RenderSurface surface, Modifier modifier, long timestamp, Composer composer, int changed) {
        composer = composer.startRestartGroup(0x72656e64);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FrameRenderer(surface, modifier, timestamp, changed));
        }
    }
}
