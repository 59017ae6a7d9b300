/*
 * Keeps a state list of content lambdas, added by addComposable and run in insertion order by
 * render.
 * Waits: its restart block is ContentLambda's case 8 (pending), and addComposable's
 * four-argument item lambda is defined nowhere. render takes the runtime's Composer (ContentLambda
 * passes it); on it, shouldExecute (compiled Compose's, not in runtime 1.7.3) and
 * endRestartGroup's scope (a ScopeUpdateScope, which takes its block through updateScope, where render
 * writes a RestartScope's block field) would need their lines changed (the shouldExecute call, the
 * RestartScope line and the block write).
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;

public final class ComposableList {
    public final StateList items = new StateList();

    public static void addComposable(ComposableList composableList, Key2 key, ComposableLambda modifierHolder, Action contentComposableBlock, int composeChangedParameters) {
        // Bit 8 in composeChangedParameters marks the modifier argument as not given, so null is
        // stored instead.
        ComposableLambda modifier = (composeChangedParameters & 8) != 0 ? null : modifierHolder;
        StateList list = composableList.items;
        ComposableLambda composableLambda = new ComposableLambda(key, composableList, modifier, contentComposableBlock);
        list.add(ComposableLambdaKt.composableLambdaInstance(-1789283891, true, composableLambda));
    }

    public final void render(ContentScope contentScope, Composer composer, int changed) {
        composer.startRestartGroup(-798501095);
        // Builds per-parameter change bits: 4 or 2 for contentScope, and 32 or 16 for this list.
        // When both are unchanged the masked value is 18, and with bit 1 also clear the body is
        // skipped.
        int changed1 = ((composer.changed(contentScope) ? 4 : 2) | changed |
                (composer.changed(this) ? 32 : 16));
        int index = 0;
        if (composer.shouldExecute(changed1 & 1, (changed1 & 0x13) != 18)) {
            // Iterates a snapshot of items and passes on only the contentScope bits.
            IndexedList contents = TextHelper.snapshot(this.items).values;
            int count = contents.getSize();
            for (; index < count; index++) {
                ((ComposableFunction3) contents.get(index)).invoke(contentScope, composer, changed1 & 0xe);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives the caller's original changed value, not the computed
            // one.
            scope.block = new ContentLambda((byte) 8, changed, this, contentScope);
        }
    }
}
