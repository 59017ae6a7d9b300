/*
 * Keeps a state list of content lambdas, added by addComposable and run in insertion order by
 * render.
 * Waits: its restart block is ContentLambda's case 8 (pending), and addComposable's
 * four-argument item lambda is defined nowhere. render takes the runtime's composer (ContentLambda
 * passes it) as a ComposerApi, which Java can't alias: a new interface the served, final ComposerImpl
 * can't implement. On that composer, shouldExecute (compiled Compose's, not in runtime 1.7.3) and
 * endRestartGroup's scope (a ScopeUpdateScope, which takes its block through updateScope, where render
 * writes a RestartScope's block field) would need their lines changed (render's signature, the
 * shouldExecute call, the RestartScope line and the block write).
 */
package unnamed;

public final class ComposableList {
    public final StateList items = new StateList();

    public static void addComposable(ComposableList composableList, Key2 key, ModifierHolder modifierHolder, Action contentComposableBlock, int composeChangedParameters) {
        // Bit 8 in composeChangedParameters marks the modifier argument as not given, so null is
        // stored instead.
        ModifierHolder modifier = (composeChangedParameters & 8) != 0 ? null : modifierHolder;
        StateList list = composableList.items;
        ComposableLambda composableLambda = new ComposableLambda(key, composableList, modifier, contentComposableBlock);
        list.add(new ModifierHolder(-1789283891, true, composableLambda));
    }

    public final void render(ContentScope stateFactory, ComposerApi composableFunction, int changed) {
        composableFunction.startRestartGroup(-798501095);
        // Builds per-parameter change bits: 4 or 2 for stateFactory, and 32 or 16 for this list.
        // When both are unchanged the masked value is 18, and with bit 1 also clear the body is
        // skipped.
        int changed1 = ((composableFunction.changed(stateFactory) ? 4 : 2) | changed |
                (composableFunction.changed(this) ? 32 : 16));
        int index = 0;
        if (composableFunction.shouldExecute(changed1 & 1, (changed1 & 0x13) != 18)) {
            // Iterates a snapshot of items and passes on only the stateFactory bits.
            IndexedList contents = TextHelper.snapshot(this.items).values;
            int count = contents.getSize();
            for (; index < count; index++) {
                ((ComposableFunction3) contents.get(index)).invoke(stateFactory, composableFunction, changed1 & 0xe);
            }
        } else {
            composableFunction.skipToGroupEnd();
        }
        RestartScope scope = composableFunction.endRestartGroup();
        if (scope != null) {
            // The restart block receives the caller's original changed value, not the computed
            // one.
            scope.block = new ContentLambda((byte) 8, changed, this, stateFactory);
        }
    }
}
