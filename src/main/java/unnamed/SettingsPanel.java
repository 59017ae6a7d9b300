/*
 * Composes a settings area for a print view model in one call of c, which takes a scope, a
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
    public final Object invoke(Object modifier, Object composer, Object intValue) {
        Object scope = modifier;
        Composer composer2 = (Composer) composer;
        int intValue2 = (Integer) intValue;
        scope.getClass();
        boolean isCompact = this.compact;
        PrintViewModel printViewModel = this.viewModel;
        // P decides whether this group runs. With intValue2 = 16, 16 & 17 is 16, so the second
        // argument is false. If P returns false, the else branch skips the whole group.
        if ((intValue2 & 17) != 16 || !composer2.getSkipping()) {
            Object empty = Composer.Companion.getEmpty();
            // Both branches open a group with X and close it with q(false), so the slot layout has
            // the same shape whichever branch runs.
            if (isCompact) {
                composer2.startReplaceGroup(-387799260);
                Modifier baseModifier = DefaultModifier.INSTANCE;
                MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(null, null, composer2, 6);
                int compositeKey = Long.hashCode(composer2.getCompoundKeyHash());
                CompositionLocalMap containerStack = composer2.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer2, baseModifier);
                ComposeUiNode.INSTANCE.getClass();
                composer2.startNode();
                // T is checked to choose between creating the node with l while inserting and
                // reusing the existing node with j0.
                if (composer2.getInserting()) {
                    composer2.createNode(ComposeUiNode.Constructor);
                } else {
                    composer2.useNode();
                }
                ComposeUiNode.set(ComposeUiNode.SetMeasurePolicy, composer2, measurePolicy);
                ComposeUiNode.set(ComposeUiNode.SetResolvedCompositionLocals, composer2, containerStack);
                ComposeUiNode.set(ComposeUiNode.SetCompositeKeyHash, composer2, Integer.valueOf(compositeKey));
                ComposeUiNode.set(ComposeUiNode.SetModifier, composer2, materialized);
                boolean doneChanged = composer2.changedInstance(this.onDone);
                Object doneAction = composer2.rememberedValue();
                // M returns the slot value, and comparing it to f20.a detects an empty slot, so
                // the pv1 wrapping onDone is built on first composition or after onDone changes.
                if (doneChanged || doneAction == empty) {
                    doneAction = this.onDone;
                    composer2.updateRememberedValue(doneAction);
                }
                Widgets.button("Done", null, true, false, (Function0) doneAction, composer2, 390, 10);
                // q(true) ends the node started at Z, and q(false) ends the group opened with X.
                composer2.endNode();
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-387621475);
                composer2.endReplaceGroup();
            }
            // The field shows the value read from markdownSetting through the third entry of
            // settingProperties.
            String text = printViewModel.getMarkdown();
            Modifier fieldModifier = PaddingKt.padding(SizeKt.heightIn(DefaultModifier.INSTANCE, Widgets.dp(120, composer2), Float.NaN), Widgets.dp(6, composer2));
            Modifier textFieldModifier = fieldModifier;
            Object remembered;
            // The sa2 callbacks capture the view model, so they are rebuilt whenever a different
            // view model instance is passed.
            boolean modelChanged = composer2.changedInstance(printViewModel);
            remembered = composer2.rememberedValue();
            if (modelChanged || remembered == empty) {
                remembered = (Function1) value -> { printViewModel.setMarkdown((String) value); return Unit.INSTANCE; };
                composer2.updateRememberedValue(remembered);
            }
            Widgets.textField(text, (Function1) remembered, textFieldModifier, "Markdown", false, null, null, composer2, 0, 0);
            if (!isCompact) {
                composer2.startReplaceGroup(-386812561);
                Widgets.labeledSection("Size:", null, false, (Function2) ComposableLambdaKt.rememberComposableLambda(909155988, true, new SettingSectionBody(printViewModel, (byte) 1), composer2, 54), composer2, 3462, 2);
                boolean hideChecked = printViewModel.getHideChecked();
                boolean modelChanged2 = composer2.changedInstance(printViewModel);
                remembered = composer2.rememberedValue();
                if (modelChanged2 || remembered == empty) {
                    remembered = (Function1) value -> { printViewModel.setHideChecked((Boolean) value); return Unit.INSTANCE; };
                    composer2.updateRememberedValue(remembered);
                }
                Widgets.toggle("Hide Ticked Items", hideChecked, null, (Function1) remembered, composer2, 6);
                Widgets.note("The size of body text; headings step up from it. Hiding ticked items leaves out - [x], so a shopping list prints only what's left to buy.", null, false, composer2, 6, 6);
                MutableState markdownState = this.markdownEnabled;
                boolean booleanValue = ((Boolean) markdownState.getValue()).booleanValue();
                // The label reads "Hide Markdown" while markdownEnabled is true and "Markdown…"
                // while it is false.
                String label = booleanValue ? "Hide Markdown" : "Markdown…";
                // g is used here rather than i to compare the state object with its previous
                // value.
                boolean changed = composer2.changed(markdownState);
                remembered = composer2.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = (Function0) () -> { markdownState.setValue(!(Boolean) markdownState.getValue()); return Unit.INSTANCE; };
                    composer2.updateRememberedValue(remembered);
                }
                Widgets.button(label, null, false, false, (Function0) remembered, composer2, 0, 14);
                // The extra MarkdownHelp content is composed only while markdownEnabled is true. Either
                // way a group is opened, so the q(false) that follows closes it.
                if ((Boolean) markdownState.getValue()) {
                    composer2.startReplaceGroup(-428102285);
                    MarkdownHelp.markdownHelp(composer2, 0);
                } else {
                    composer2.startReplaceGroup(-386255491);
                }
                composer2.endReplaceGroup();
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-386245571);
                composer2.endReplaceGroup();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
