/*
 * The guest-link invitation (case 0 of ComposableLambdaGroup): whose printer and until when, whether
 * the owner approves each print, the longest print, the name to sign prints with, and the buttons
 * Not Now and Print on It.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class GuestInvitePanel implements Function3 {
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public GuestInvitePanel(Object invite, Object viewModel, Object focusHandle, Object senderName) {
        this.arg0 = invite;
        this.arg1 = viewModel;
        this.arg2 = focusHandle;
        this.arg3 = senderName;
    }

    @Override
    public final Object invoke(final Object scope, final Object composerObject, final Object flagsObject) {
        final Function0 nodeFactory = ComposeUiNode.Constructor;
        Modifier modifier = DefaultModifier.INSTANCE;
        final Unit unit = Unit.INSTANCE;
        final Object empty = Composer.Companion.getEmpty();
                final GuestLink invite = (GuestLink) this.arg0;
                final PrintViewModel printViewModel = (PrintViewModel) this.arg1;
                final Object focusHandle = this.arg2;
                final String senderName = (String) this.arg3;
                final Composer composer = (Composer) composerObject;
                final int flags = (Integer) flagsObject;
                // The second argument is false only when bit 4 is set and bit 0 is clear. When
                // shouldRun returns false, the whole body is skipped with skipToGroupEnd and the
                // existing content is kept.
                if (((flags & 0x11) != 16 || !composer.getSkipping())) {
                    // Outer column: padded by dimen(6), children spaced by dimen(14) and aligned
                    // to the start.
                    final Modifier outerModifier = PaddingKt.padding(modifier, Widgets.dp(6, composer));
                    final float outerSpacing = Widgets.dp(14, composer);
                    final Arrangement.SpacedAligned outerArrangement = new Arrangement.SpacedAligned(outerSpacing, true, null);
                    final BiasAlignment.Horizontal start = new BiasAlignment.Horizontal(-1.0F);
                    final MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(outerArrangement, start, composer, 0);
                    // Long.hashCode folds the 64-bit compound key into the int that SET_KEY_HASH
                    // stores.
                    final int outerKey = Long.hashCode(composer.getCompoundKeyHash());
                    final CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
                    final Modifier outerMaterialized = ComposedModifierKt.materializeModifier(composer, outerModifier);
                    // A bare getClass call has no effect except throwing NullPointerException if
                    // INSTANCE is null.
                    ComposeUiNode.INSTANCE.getClass();
                    composer.startNode();
                    // Makes a new node from the factory while inserting, and otherwise takes over
                    // the node already at this position. Either way, the setters that follow
                    // refresh its state.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    final Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
                    ComposeUiNode.set(setMeasurePolicy, composer, outerPolicy);
                    final Function2 setLocals = ComposeUiNode.SetResolvedCompositionLocals;
                    ComposeUiNode.set(setLocals, composer, outerLocals);
                    final Integer outerKeyValue = outerKey;
                    final Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
                    ComposeUiNode.set(setKeyHash, composer, outerKeyValue);
                    final Function2 setModifier = ComposeUiNode.SetModifier;
                    ComposeUiNode.set(setModifier, composer, outerMaterialized);
                    // icon next to the invitation text
                    final float headerSpacing = Widgets.dp(12, composer);
                    // Header row, top-aligned, with spacing dimen(12): the icon first, then the
                    // text column opened below.
                    final MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(headerSpacing, true, null), new BiasAlignment.Vertical(-1.0F), composer, 0);
                    final int headerKey = Long.hashCode(composer.getCompoundKeyHash());
                    final CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                    final Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUiNode.set(setMeasurePolicy, composer, headerPolicy);
                    ComposeUiNode.set(setLocals, composer, headerLocals);
                    ComposeUiNode.set(setKeyHash, composer, headerKey);
                    ComposeUiNode.set(setModifier, composer, headerModifier);
                    Widgets.icon(null, null, 2, 0L, composer, 384, 10);
                    final float textSpacing = Widgets.dp(8, composer);
                    final MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(textSpacing, true, null), start, composer, 0);
                    final int textKey = Long.hashCode(composer.getCompoundKeyHash());
                    final CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                    final Modifier textModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUiNode.set(setMeasurePolicy, composer, textPolicy);
                    ComposeUiNode.set(setLocals, composer, textLocals);
                    ComposeUiNode.set(setKeyHash, composer, textKey);
                    ComposeUiNode.set(setModifier, composer, textModifier);
                    Widgets.label(invite.title(null), null, 0L, 0, composer, 0, 14);
                    // Joins five pieces, so an owner name and expiry text yield "Print on <name>'s
                    // printer as a guest, until <expiry>."
                    Widgets.label("Print on " + invite.getOwner() + "'s printer as a guest, until " + invite.untilText() + ".", null, 0L, 0, composer, 0, 14);
                    // The two branches open groups with different keys, so the approval note can
                    // appear or vanish between runs. The else group is empty, and the single
                    // end(false) below closes whichever group was opened.
                    if (invite.getApproval()) {
                        composer.startReplaceGroup(-1501860489);
                        Widgets.note(invite.getOwner() + " approves each print first.", null, false, composer, 0, 6);
                    } else {
                        composer.startReplaceGroup(687020837);
                    }
                    composer.endReplaceGroup();
                    // maxLength is divided by 80.0 before formatting, so a maxLength of 2400
                    // becomes 30.0.
                    Widgets.note("Up to " + NumberFormatting.formatDecimal(invite.getMaxLength() / 80.0) + " cm a print, and only the print is sent.", null, false, composer, 0, 6);
                    // Closes the text column. The next end(true) closes the header row, so the
                    // name column below is a sibling of the header inside the outer column.
                    composer.endNode();
                    composer.endNode();
                    final float nameSpacing = Widgets.dp(6, composer);
                    final MeasurePolicy namePolicy = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(nameSpacing, true, null), start, composer, 0);
                    final int nameKey = Long.hashCode(composer.getCompoundKeyHash());
                    final CompositionLocalMap nameLocals = composer.getCurrentCompositionLocalMap();
                    final Modifier nameModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUiNode.set(setMeasurePolicy, composer, namePolicy);
                    ComposeUiNode.set(setLocals, composer, nameLocals);
                    ComposeUiNode.set(setKeyHash, composer, nameKey);
                    ComposeUiNode.set(setModifier, composer, nameModifier);
                    Widgets.label("Your name, to sign your prints with:", null, 0L, 0, composer, 6, 14);
                    // Reads the current text for the name field from printViewModel.guestLinks.
                    final String currentName = printViewModel.getGuestName();
                    final boolean nameChanged = composer.changedInstance(printViewModel);
                    Object onNameChange = composer.rememberedValue();
                    // The text-change callback captures printViewModel. It is rebuilt when that
                    // instance changes or when the slot still holds the empty marker, and
                    // otherwise the stored callback is reused.
                    if (nameChanged || onNameChange == empty) {
                        onNameChange = new TextChangeLambdas(printViewModel, (byte) 4);
                        composer.updateRememberedValue(onNameChange);
                    }
                    // The focus handle is turned into a modifier, which lets the field be focused
                    // through focusHandle.
                    Widgets.textField(currentName, (Function1) onNameChange, null, "Or leave it out", false, null, null, composer, 199680, 80);
                    Widgets.note("The bottom of each print says it's from " + senderName + ".", null, false, composer, 0, 6);
                    // Closes the name column.
                    composer.endNode();
                    final Modifier fillWidth = SizeKt.fillMaxWidth(modifier);
                    final float buttonSpacing = Widgets.dp(10, composer);
                    // Full-width button row, vertically centered, with spacing dimen(10).
                    final MeasurePolicy buttonPolicy = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(buttonSpacing, true, null), new BiasAlignment.Vertical(0.0F), composer, 48);
                    final int buttonKey = Long.hashCode(composer.getCompoundKeyHash());
                    final CompositionLocalMap buttonLocals = composer.getCurrentCompositionLocalMap();
                    final Modifier buttonModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUiNode.set(setMeasurePolicy, composer, buttonPolicy);
                    ComposeUiNode.set(setLocals, composer, buttonLocals);
                    ComposeUiNode.set(setKeyHash, composer, buttonKey);
                    ComposeUiNode.set(setModifier, composer, buttonModifier);
                    final boolean dismissChanged = composer.changedInstance(printViewModel);
                    Object onDismiss = composer.rememberedValue();
                    if (dismissChanged || onDismiss == empty) {
                        onDismiss = new ClickLambdas(printViewModel, (byte) 12);
                        composer.updateRememberedValue(onDismiss);
                    }
                    Widgets.button("Not Now", null, false, false, (Function0) onDismiss, composer, 6, 14);
                    // The non-short-circuit | makes both changedInstance checks run every time.
                    // The confirm callback captures both the view model and the invite, so it is
                    // rebuilt if either changes.
                    final boolean confirmChanged = composer.changedInstance(printViewModel) | composer.changedInstance(invite);
                    Object onConfirm = composer.rememberedValue();
                    if (confirmChanged || onConfirm == empty) {
                        onConfirm = new ConfirmLambdas(printViewModel, invite, (byte) 1);
                        composer.updateRememberedValue(onConfirm);
                    }
                    Widgets.button("Print on It", null, true, false, (Function0) onConfirm, composer, 390, 10);
                    // Closes the button row. The following end(true) closes the outer column
                    // opened at the top of this case.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
    }
}
