/*
 * Keeps a state list of content lambdas, added by addComposable and run in insertion order by
 * render.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ComposableList {
    public final SnapshotStateList items = new SnapshotStateList();

    public static void addComposable(ComposableList composableList, Key2 key, ModifierHolder modifierHolder, Function0 contentComposableBlock, int composeChangedParameters) {
        // Bit 8 in composeChangedParameters marks the modifier argument as not given, so null is
        // stored instead.
        ModifierHolder modifier = (composeChangedParameters & 8) != 0 ? null : modifierHolder;
        SnapshotStateList list = composableList.items;
        ComposableLambda composableLambda = new ComposableLambda(key, composableList, modifier, contentComposableBlock);
        list.add(ComposableLambdaKt.composableLambdaInstance(-1789283891, true, composableLambda));
    }

    public final void render(ContentScope stateFactory, Composer composableFunction, int changed) {
        composableFunction.startRestartGroup(-798501095);
        // Builds per-parameter change bits: 4 or 2 for stateFactory, and 32 or 16 for this list.
        // When both are unchanged the masked value is 18, and with bit 1 also clear the body is
        // skipped.
        int changed1 = ((composableFunction.changed(stateFactory) ? 4 : 2) | changed |
                (composableFunction.changed(this) ? 32 : 16));
        int index = 0;
        if (((changed1 & 0x13) != 18 || !composableFunction.getSkipping())) {
            // Iterates a snapshot of items and passes on only the stateFactory bits.
            List contents = this.items;
            int count = contents.size();
            for (; index < count; index++) {
                ((Function3) contents.get(index)).invoke(stateFactory, composableFunction, changed1 & 0xe);
            }
        } else {
            composableFunction.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composableFunction.endRestartGroup();
        if (scope != null) {
            // The restart block receives the caller's original changed value, not the computed
            // one.
            scope.updateScope(new ContentLambda((byte) 8, changed, this, stateFactory));
        }
    }
}
