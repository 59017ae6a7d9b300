/*
 * Draws the photo booth's image settings as a composable: the byte chosen at construction picks
 * one of four bodies inside invoke. Variants 0, 1 and 2 each draw one dropdown, for dither mode,
 * background and hat style. Any other variant draws the whole panel: warnings, brightness and
 * contrast sliders, the pattern grid or words editor, and labelled sections that hold new
 * instances of this class built with variants 0, 1 and 2. Every body reads current values from the
 * shared controller and hands it a remembered SettingCallback or WordFieldCallback, so user edits
 * go back to that controller.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ImageSettingsContent implements Function3<Object, Object, Object, Object> {
    /**
     * Chooses the body invoke draws: 0, 1 and 2 give the three dropdowns, and every other value
     * gives the full panel.
     */
    public final byte variant;
    /**
     * Read for every displayed value and bound into every callback. The full panel passes this
     * same instance to the nested dropdown instances.
     */
    public final PhotoBoothController state;
    public ImageSettingsContent(PhotoBoothController photoBoothViewModel, byte variant) {
        this.variant = variant;
        this.state = photoBoothViewModel;
    }

    @Override
    public final Object invoke(Object scopeArgument, Object composerArgument, Object changedArgument) {
        Unit unit = Unit.INSTANCE;
        // Compared with the composer's next slot to find a slot that has never been filled, which
        // happens on first composition.
        Object empty = Composer.Companion.getEmpty();
        PhotoBoothController photoBoothViewModel = this.state;
        Unit result = null;
        boolean alwaysTrue = true;
        int changedFlags = 0;
        switch (this.variant) {
            case 0: {
                Object columnScope = scopeArgument;
                Composer composer = (Composer) composerArgument;
                changedFlags = ((Integer) changedArgument).intValue();
                columnScope.getClass();
                // The body runs unless bit 16 is set and bit 1 is clear. For example, changedFlags = 16 gives
                // (16 & 17) == 16, so the composer may skip, and the else branch calls
                // skipToGroupEnd. With changedFlags = 0 or changedFlags = 17 the body always runs.
                if (((changedFlags & 17) != 16 || !composer.getSkipping())) {
                    DitherMode ditherFlowValue = (DitherMode) this.state.ditherFlow.getValue();
                    Iterable iterable = PacketBatcher.DITHER_MODES;
                    // Builds one (mode, label) pair per entry, in DITHER_MODES order, and the
                    // dropdown lists them in that order.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (Object item : iterable) {
                        DitherMode ditherMode = (DitherMode) item;
                        String string = ditherMode.label();
                        arrayList.add(new Pair(ditherMode, string));
                    }
                    // The remembered callback is rebuilt only when the controller changed
                    boolean changed = composer.changed(photoBoothViewModel);
                    Object nextSlot = composer.rememberedValue();
                    // An empty slot or a changed controller stores a new callback. Otherwise the
                    // stored instance is reused, so the dropdown gets the same callback scopeArgument on
                    // each recomposition.
                    if (changed || nextSlot == empty) {
                        nextSlot = new SettingCallback(photoBoothViewModel, (byte) 5);
                        composer.updateRememberedValue(nextSlot);
                    }
                    // Shows the controller's current dither value as the selection among the
                    // pairs. The remembered callback receives the user's choice.
                    Widgets.dropdown("Dither", ditherFlowValue, arrayList, null, (ValueCallback) nextSlot, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Object columnScope = scopeArgument;
                Composer composer = (Composer) composerArgument;
                changedFlags = ((Integer) changedArgument).intValue();
                columnScope.getClass();
                if (((changedFlags & 17) != 16 || !composer.getSkipping())) {
                    // Current selection. The option list below always covers every Background
                    // entry, whatever is selected.
                    Background background = photoBoothViewModel.getBackground();
                    Iterable<Background> iterable = Background.getEntries();
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (Background entry : iterable) {
                        String string;
                        // Ordinals 0, 1, 2 and 11 have fixed labels. Every other entry takes its
                        // label from its overlay kind, which must have an ordinal from 0 to 7.
                        switch (entry.ordinal()) {
                            case 0:
                                string = "The room";
                                break;
                            case 1:
                                string = "Paper white";
                                break;
                            case 2:
                                string = "A pattern";
                                break;
                            case 11:
                                string = "A mix";
                                break;
                            default:
                                OverlayKind overlayKind = entry.overlay();
                                overlayKind.getClass();
                                switch (overlayKind.ordinal()) {
                                    case 0:
                                        string = "Snow";
                                        break;
                                    case 1:
                                        string = "Stars";
                                        break;
                                    case 2:
                                        string = "Confetti";
                                        break;
                                    case 3:
                                        string = "Fairy lights";
                                        break;
                                    case 4:
                                        string = "Hearts";
                                        break;
                                    case 5:
                                        string = "Curtain";
                                        break;
                                    case 6:
                                        string = "Sunburst";
                                        break;
                                    case 7:
                                        string = "Your words at 45°";
                                        break;
                                    default:
                                        // An overlay ordinal above 7 throws.
                                        throw new NoWhenBranchMatchedException();
                                }
                                break;
                        }
                        arrayList.add(new Pair(entry, string));
                    }
                    boolean changed = composer.changed(photoBoothViewModel);
                    Object nextSlot = composer.rememberedValue();
                    if (changed || nextSlot == empty) {
                        nextSlot = new SettingCallback(photoBoothViewModel, (byte) 7);
                        composer.updateRememberedValue(nextSlot);
                    }
                    // Selection changes go through SettingCallback variant 7, bound to the
                    // controller.
                    Widgets.dropdown("Behind you", background, arrayList, null, (ValueCallback) nextSlot, composer, 6);

                } else {
                    composer.skipToGroupEnd();
                }
                // Makes the normal path return Unit like the other variants.
                result = unit;
                return result;
            }
            case 2: {
                Object columnScope = scopeArgument;
                Composer composer = (Composer) composerArgument;
                changedFlags = ((Integer) changedArgument).intValue();
                columnScope.getClass();
                // alwaysTrue is never changed, so this is the same skip test as in variants 0 and 1.
                if (((changedFlags & 17) != 16 ? alwaysTrue : false) || !composer.getSkipping()) {
                    // The dropdown value comes from hatFlow and is cast to PatternStyle, so
                    // hatFlow must hold a PatternStyle.
                    PatternStyle patternStyle = (PatternStyle) photoBoothViewModel.hatFlow.getValue();
                    Iterable<PatternStyle> iterable = PatternStyle.getEntries();
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (PatternStyle entry : iterable) {
                        String string;
                        // Eight labels for ordinals 0 to 7. A PatternStyle with a higher ordinal
                        // throws NoWhenBranchMatchedException.
                        switch (entry.ordinal()) {
                            case 0 -> string = "None";
                            case 1 -> string = "Santa hat";
                            case 2 -> string = "Party hat";
                            case 3 -> string = "Reindeer";
                            case 4 -> string = "Crown";
                            case 5 -> string = "Top hat";
                            case 6 -> string = "Elf hat";
                            case 7 -> string = "A mix";
                            default -> {
                                throw new NoWhenBranchMatchedException();
                            }
                        }
                        arrayList.add(new Pair(entry, string));
                    }
                    boolean changed = composer.changed(photoBoothViewModel);
                    Object nextSlot = composer.rememberedValue();
                    if (changed || nextSlot == empty) {
                        nextSlot = new SettingCallback(photoBoothViewModel, (byte) 6);
                        composer.updateRememberedValue(nextSlot);
                    }
                    Widgets.dropdown("Hat", patternStyle, arrayList, null, (ValueCallback) nextSlot, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                result = unit;
                return result;
            }
            default: {
                // Full panel. Here the first argument is a ContentScope, not the Scope used by the
                // dropdown variants.
                Object scope = scopeArgument;
                Composer composer = (Composer) composerArgument;
                int panelFlags = ((Integer) changedArgument).intValue();
                scope.getClass();
                if (((panelFlags & 0x11) != 16 ? true : false) || !composer.getSkipping()) {
                    CameraState localState = photoBoothViewModel.getState();
                    CameraState stateKey = CameraState.live;

                    // This note shows only while the state is live, the background is not room and
                    // maskMissingFlow is true. All three conditions must hold.
                    if (localState == stateKey && photoBoothViewModel.getBackground() != Background.room && (Boolean) photoBoothViewModel.maskMissingFlow.getValue()) {
                        // Each branch opens a replaceable group with its own key, so the composer
                        // can tell the shown and hidden note apart. The empty group in the else
                        // branch keeps group nesting the same in both cases.
                        composer.startReplaceGroup(-882607574);
                        Widgets.note("The background can't be cut away here: it stays the room.", null, true, composer, 0x186, 2);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-882500903);
                        composer.endReplaceGroup();
                    }
                    // This note shows only when the state is live, the hat style is not none and
                    // facesMissingFlow holds true.
                    if (photoBoothViewModel.getState() == stateKey && (PatternStyle) photoBoothViewModel.hatFlow.getValue() != PatternStyle.none && (Boolean) photoBoothViewModel.facesMissingFlow.getValue()) {
                        composer.startReplaceGroup(-882404493);
                        Widgets.note("Faces can't be found here, so there are no hats.", null, true, composer, 390, 2);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-882306471);
                        composer.endReplaceGroup();
                    }
                    // Brightness and contrast each read their flow as a Number, widen it to double
                    // and use their own remembered callback, variants 2 and 3.
                    Number paramDb = (Number) photoBoothViewModel.brightnessFlow.getValue();
                    double brightnessParam = paramDb.doubleValue();
                    boolean brightnessChanged = composer.changed(photoBoothViewModel);
                    Object brightnessCallback = composer.rememberedValue();
                    if (brightnessChanged || brightnessCallback == empty) {
                        brightnessCallback = new SettingCallback(photoBoothViewModel, (byte) 2);
                        composer.updateRememberedValue(brightnessCallback);
                    }
                    Widgets.slider("Brightness", null, (float) brightnessParam, null, (ValueCallback) brightnessCallback, composer, 6);
                    Number paramDc = (Number) photoBoothViewModel.contrastFlow.getValue();
                    double contrastParam = paramDc.doubleValue();
                    boolean contrastChanged = composer.changed(photoBoothViewModel);
                    Object contrastCallback = composer.rememberedValue();
                    if (contrastChanged || contrastCallback == empty) {
                        contrastCallback = new SettingCallback(photoBoothViewModel, (byte) 3);
                        composer.updateRememberedValue(contrastCallback);
                    }
                    Widgets.slider("Contrast", null, (float) contrastParam, null, (ValueCallback) contrastCallback, composer, 6);
                    // The Dither and Behind you sections embed new instances of this class with
                    // variants 0 and 1, each under its own fixed composable key.
                    Widgets.labeledSection("Dither:", null, false, section(ComposableLambdaKt.rememberComposableLambda(1617956586, true, new ImageSettingsContent(photoBoothViewModel, (byte) 0), composer, 54)), composer, 0xC06, 6);
                    Widgets.labeledSection("Behind you:", null, false, section(ComposableLambdaKt.rememberComposableLambda(-1877059053, true, new ImageSettingsContent(photoBoothViewModel, (byte) 1), composer, 54)), composer, 0xC06, 6);

                    // The pattern grid appears only for the pattern background. Both branches open
                    // a group, and the single endReplaceableGroup after the if/else closes
                    // whichever one was opened.
                    if (photoBoothViewModel.getBackground() == Background.pattern) {
                        composer.startReplaceGroup(110104418);
                        Number patternParam = (Number) photoBoothViewModel.patternFlow.getValue();
                        // The pattern value is read as a Number and cut to int for the grid. Its
                        // callback is SettingCallback variant 4.
                        int patternValue = patternParam.intValue();
                        boolean patternChanged = composer.changed(photoBoothViewModel);
                        Object patternCallback = composer.rememberedValue();
                        if (patternChanged || patternCallback == empty) {
                            patternCallback = new SettingCallback(photoBoothViewModel, (byte) 4);
                            composer.updateRememberedValue(patternCallback);
                        }
                        PatternGridKt.patternGrid(patternValue, (ValueCallback) patternCallback, composer, 0);
                    } else {
                        composer.startReplaceGroup(-881675559);
                    }
                    composer.endReplaceGroup();
                    // The words editor shows for both the words and the mix backgrounds.
                    if (photoBoothViewModel.getBackground() == Background.words || photoBoothViewModel.getBackground() == Background.mix) {
                        composer.startReplaceGroup(-881544677);
                        float spacing = Widgets.dp(8, composer);
                                                Arrangement.SpacedAligned fixedSpacing = new Arrangement.SpacedAligned(spacing, true, null);
                        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(fixedSpacing, null, composer, 0);
                        // The composer's compound key hash is folded to an int with Long.hashCode
                        // and then stored on the layout node.
                        int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
                        final Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, DefaultModifier.INSTANCE);
                        // Opens a layout node. On insertion a new node is created with
                        // the constructor function, and otherwise the existing node is reused.
                        // Measure policy, local map and key hash are then written in that order
                        // and the modifier is written last.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUiNode.set(ComposeUiNode.SetMeasurePolicy, composer, rowMeasurePolicy);
                        ComposeUiNode.set(ComposeUiNode.SetResolvedCompositionLocals, composer, currentCompositionLocalScope);
                        ComposeUiNode.set(ComposeUiNode.SetCompositeKeyHash, composer, compositeKeyHash);
                        ComposeUiNode.set(ComposeUiNode.SetModifier, composer, materializedModifier);
                        Widgets.label("Words:", null, 0L, 0, composer, 6, 14);
                        composer.startReplaceGroup(-1826046488);
                        // One field per line of words, two lines at most
                        for (int slotIndex = 0; slotIndex < 2; slotIndex++) {
                            // List.get needs wordsFlow to hold at least two entries. With fewer,
                            // it throws IndexOutOfBoundsException.
                            String slot = (String) ((List) photoBoothViewModel.wordsFlow.getValue()).get(slotIndex);
                            // The callback is keyed on both the controller and the index, so each
                            // of the two fields keeps its own WordFieldCallback, made for its own
                            // line.
                            boolean changed = composer.changed(photoBoothViewModel) | composer.changed(slotIndex);

                            Object wordCallback = composer.rememberedValue();
                            if (changed || wordCallback == empty) {
                                wordCallback = new WordFieldCallback(photoBoothViewModel, slotIndex, (byte) 0);
                                composer.updateRememberedValue(wordCallback);
                            }
                            // The first line and the second line get different placeholder texts.
                            Widgets.textField(slot, (ValueCallback) wordCallback, null, slotIndex == 0 ? "A line" : "And another, or none", false, null, null, composer, 196608, 84);
                        }
                        composer.endReplaceGroup();
                        Widgets.note("Capitals, figures and a few marks, at 45°. They stay on this phone.", null, false, composer, 6, 6);
                        // endNode closes the node opened by startNode. The endReplaceGroup
                        // that follows closes the group opened for the words branch.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-880900807);
                        composer.endReplaceGroup();
                    }
                    // The hat dropdown comes last, as a section holding a variant 2 instance.
                    Widgets.labeledSection("Hat:", null, false, section(ComposableLambdaKt.rememberComposableLambda(608004658, true, new ImageSettingsContent(photoBoothViewModel, (byte) 2), composer, 54)), composer, 0xC06, 6);
                    Widgets.note("The camera's pictures stay on this phone. Through the hub, only the print is sent.", null, false, composer, 6, 6);
                } else {
                    // When the skip test allows it, the whole panel is skipped, nested sections
                    // included.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /** A section's content: the remembered body, called without a layout scope. */
    static Function2 section(Object content) {
        return (c, changed) -> ((Function3) content).invoke(Unit.INSTANCE, c, changed);
    }
}
