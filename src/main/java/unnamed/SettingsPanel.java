/*
 * Composes a settings area for a print view model in one call of invoke, which takes a scope, a
 * composer and change flags. When compact, it first emits a container node holding a "Done"
 * button. It then always emits a text field bound to the markdown setting. When not compact it
 * adds a size control, a "Hide Ticked Items" switch, help text and a button whose label follows
 * markdownEnabled. Callbacks are kept in composer slots and rebuilt only when the value they
 * capture changes, so recomposition reuses them.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SettingsPanel implements Function3 {
    public final boolean compact;
    public final PrintViewModel viewModel;
    public final MutableState markdownEnabled;
    public final Function0 onDone;
    public final MutableState onBack;

    public SettingsPanel(boolean compact, PrintViewModel viewModel, MutableState markdownEnabled, Function0 onDone, MutableState onBack) {
        this.compact = compact;
        this.viewModel = viewModel;
        this.markdownEnabled = markdownEnabled;
        this.onDone = onDone;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        boolean isCompact = this.compact;
        PrintViewModel printViewModel = this.viewModel;
        // getSkipping decides whether this group runs. With changed = 16, 16 & 17 is 16, so the
        // second operand decides. If getSkipping returns true, the else branch skips the whole group.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            Object empty = Composer.Companion.getEmpty();
            // Both branches open a group with startReplaceGroup and close it with endReplaceGroup,
            // so the slot layout has the same shape whichever branch runs.
            if (isCompact) {
                composer.startReplaceGroup(-387799260);
                Modifier baseModifier = DefaultModifier.INSTANCE;
                MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(null, null, composer, 6);
                int compositeKey = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap containerStack = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
                ComposeUiNode.INSTANCE.getClass();
                composer.startNode();
                // getInserting is checked to choose between creating the node with createNode while
                // inserting and reusing the existing node with useNode.
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Constructor);
                } else {
                    composer.useNode();
                }
                ComposeUiNode.set(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy);
                ComposeUiNode.set(ComposeUiNode.SetResolvedCompositionLocals, composer, containerStack);
                ComposeUiNode.set(ComposeUiNode.SetCompositeKeyHash, composer, Integer.valueOf(compositeKey));
                ComposeUiNode.set(ComposeUiNode.SetModifier, composer, materialized);
                boolean doneChanged = composer.changedInstance(this.onDone);
                Object doneAction = composer.rememberedValue();
                // rememberedValue returns the slot value, and comparing it to the empty sentinel
                // detects an empty slot, so onDone is stored on first composition or after it changes.
                if (doneChanged || doneAction == empty) {
                    doneAction = this.onDone;
                    composer.updateRememberedValue(doneAction);
                }
                Widgets.button("Done", null, true, false, (Function0) doneAction, composer, 390, 10);
                // endNode ends the node started with startNode, and endReplaceGroup ends the group
                // opened with startReplaceGroup.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-387621475);
                composer.endReplaceGroup();
            }
            // The field shows the value read from markdownSetting through the third entry of
            // settingProperties.
            String text = printViewModel.getMarkdown();
            Modifier fieldModifier = PaddingKt.padding(SizeKt.heightIn(DefaultModifier.INSTANCE, Widgets.dp(120, composer), Float.NaN), Widgets.dp(6, composer));
            Object remembered;
            // The setter callbacks capture the view model, so they are rebuilt whenever a different
            // view model instance is passed.
            boolean modelChanged = composer.changedInstance(printViewModel);
            remembered = composer.rememberedValue();
            if (modelChanged || remembered == empty) {
                remembered = (Function1) value -> { printViewModel.setMarkdown((String) value); return Unit.INSTANCE; };
                composer.updateRememberedValue(remembered);
            }
            Widgets.textField(text, (Function1) remembered, fieldModifier, "Markdown", false, null, null, composer, 0, 0);
            if (!isCompact) {
                composer.startReplaceGroup(-386812561);
                Widgets.labeledSection("Size:", null, false, (Function2) ComposableLambdaKt.rememberComposableLambda(909155988, true, new SettingSectionBody(printViewModel, (byte) 1), composer, 54), composer, 3462, 2);
                boolean hideChecked = printViewModel.getHideChecked();
                boolean modelChanged2 = composer.changedInstance(printViewModel);
                remembered = composer.rememberedValue();
                if (modelChanged2 || remembered == empty) {
                    remembered = (Function1) value -> { printViewModel.setHideChecked((Boolean) value); return Unit.INSTANCE; };
                    composer.updateRememberedValue(remembered);
                }
                Widgets.toggle("Hide Ticked Items", hideChecked, null, (Function1) remembered, composer, 6);
                Widgets.note("The size of body text; headings step up from it. Hiding ticked items leaves out - [x], so a shopping list prints only what's left to buy.", null, false, composer, 6, 6);
                MutableState markdownState = this.markdownEnabled;
                boolean markdownShown = ((Boolean) markdownState.getValue()).booleanValue();
                // The label reads "Hide Markdown" while markdownEnabled is true and "Markdown…"
                // while it is false.
                String label = markdownShown ? "Hide Markdown" : "Markdown…";
                // changed is used here rather than changedInstance to compare the state object
                // with its previous value.
                boolean stateChanged = composer.changed(markdownState);
                remembered = composer.rememberedValue();
                if (stateChanged || remembered == empty) {
                    remembered = (Function0) () -> { markdownState.setValue(!(Boolean) markdownState.getValue()); return Unit.INSTANCE; };
                    composer.updateRememberedValue(remembered);
                }
                Widgets.button(label, null, false, false, (Function0) remembered, composer, 0, 14);
                // The extra MarkdownHelp content is composed only while markdownEnabled is true.
                // Either way a group is opened, so the endReplaceGroup that follows closes it.
                if ((Boolean) markdownState.getValue()) {
                    composer.startReplaceGroup(-428102285);
                    MarkdownHelp.markdownHelp(composer, 0);
                } else {
                    composer.startReplaceGroup(-386255491);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-386245571);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
