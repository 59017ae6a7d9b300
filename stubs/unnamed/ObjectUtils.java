// Stands in for the Compose UI functions the first commit's files call under the name ObjectUtils:
// resolveLocal and lookup are a modifier node's currentValueOf (LocalValueSource.readLocal; lookup
// reads the local map of the node's layout node, as ScopeLocals does).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

public final class ObjectUtils {
    public static Object resolveLocal(LocalValueSource node, CompositionLocal local) {
        return node.readLocal(local);
    }

    public static Object lookup(BaseNode node, CompositionLocal local) {
        return NodeUtils.requireLayoutNode(node).compositionLocalMap.get(local);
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
