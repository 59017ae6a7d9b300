/*
 * Bundles six composable bodies behind one ComposableFunction3, and invoke picks the body from
 * caseIndex and reads its inputs from the four untyped arg fields, whose types differ per case.
 * Cases 0 and 1 build layout nodes by hand. Each node is started, then created or reused depending
 * on whether the composer is inserting, then given its measure policy, locals, key hash and
 * modifier, filled with children and closed with end(true). Cases 2 to 5 render a labeled field, a
 * radio list and two template dropdowns, and the default case returns a pointer-handling modifier.
 * Callbacks are kept as composer remembered values and are rebuilt only when the instances they
 * capture change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ComposableLambdaGroup implements ComposableFunction3
{
    /**
     * Chooses the branch in invoke. Values 0 to 5 have their own case, and any other value,
     * including 6, runs the default branch.
     */
    public final byte caseIndex;
    /**
     * The arg fields have a different type in each case: arg0 is a GuestInvite in case 0 but a
     * PrintPreview in case 1. If caseIndex and the stored values do not match, the casts in invoke
     * throw ClassCastException.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Stores the four values in the order given, so the caller must already match the casts of the
     * chosen case.
     */
    public ComposableLambdaGroup(final Object arg0, final Object arg1, final Object arg2, final Object arg3, final byte caseIndex) {
        this.caseIndex = caseIndex;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Always sets case 2, and the parameter order matches that case's casts of arg0 to arg3.
     */
    public ComposableLambdaGroup(final TwoArgFunction arg0, final ComposableList arg1, final ComposableFunction3 arg2, final Action arg3) {
        super();
        this.caseIndex = 2;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * The String goes into arg3, and the later values shift down one field (arg2 into arg1, arg3
     * into arg2). This fits cases 0, 1 and 5, which read a String from arg3. For case 1, (preview,
     * emptyText, scale, pages, 1) ends with scale in arg1 and pages in arg2.
     */
    public ComposableLambdaGroup(final Object arg0, final String arg1, final Object arg2, final Object arg3, final byte arg4) {
        super();
        this.caseIndex = arg4;
        this.arg0 = arg0;
        this.arg3 = arg1;
        this.arg1 = arg2;
        this.arg2 = arg3;
    }

    /**
     * Returns UnitResult.INSTANCE from cases 0 to 5, and a modifier from the default case. The
     * scope argument is ignored by cases 0, 3, 4 and 5.
     */
    @Override
    public final Object invoke(final Object scope, final Object composerObject, final Object flagsObject) {
        final byte caseIndex = this.caseIndex;
        final NodeFactory nodeFactory = LayoutNodeFactories.CONSTRUCTOR;
        // Only case 4 assigns selectedId.
        String selectedId = null;
        // Stays the empty modifier unless the default branch attaches a pointer handler. It is
        // also used as the base for child modifiers in cases 0 and 1.
        UiModifier modifier = EmptyUiModifier.INSTANCE;
        final UnitResult unit = UnitResult.INSTANCE;
        final EmptyMarker empty = ComposerDefaults.EMPTY;
        // Shared loop counter for the index loops in cases 3 and 4. Only one case runs per call,
        // so starting at zero once is enough.
        int index = 0;
        switch (caseIndex) {
            case 0:
                return new GuestInvitePanel(this.arg0, this.arg1, this.arg2, this.arg3).invoke(scope, composerObject, flagsObject);
            case 1: {
                final PrintPreview preview = (PrintPreview) this.arg0;
                final String emptyText = (String) this.arg3;
                final PrintScale scale = (PrintScale) this.arg1;
                final List pages = (List) this.arg2;
                // The scope provides the constraints whose max width drives the page sizing below.
                final ConstraintsReceiver box = (ConstraintsReceiver) scope;
                final UiComposer composer = (UiComposer) composerObject;
                int flags = (Integer) flagsObject;
                // When bits 1 and 2 are both clear, the scope's change state is unknown. It is
                // then computed and recorded as 4 (changed) or 2 (unchanged).
                if ((flags & 6) == 0) {
                    flags |= composer.changed(box) ? 4 : 2;
                }
                // Skips only when the masked bits are exactly 18, that is bit 4 and the unchanged
                // bit 2 set with bit 0 clear.
                if (composer.shouldRun(flags & 1, (flags & 0x13) != 18)) {
                    // With no preview items, only the emptyText label is shown, sized and padded
                    // from dimen values.
                    if (preview.items.size() == 0) {
                        composer.startGroup(1894707490);
                        UiParts.Label(emptyText, Paddings.paddingEach(Sizing.width(Sizing.FILL_MAX_WIDTH, UiParts.dimen(120, composer)), 0.0F, UiParts.dimen(50, composer), 0.0F, 0.0F, 13), -72057594037927936L, 0, composer, 0, 8);
                        composer.end(false);
                    } else {
                        // An empty group with its own key keeps this branch distinct from the
                        // empty-state branch.
                        composer.startGroup(1894865094);
                        composer.end(false);
                        // Example with factor 2: maxWidth 1000 and inset 50 give pageWidth 950.
                        // That is 2 whole units, so pageWidth becomes 768 and unitScale 2.
                        final float maxWidth = ConstraintsUtils.maxWidth(box.constraints);
                        final float inset = UiParts.inset(scale, 14);
                        final int factor = scale.factor;
                        float pageWidth = maxWidth - inset;
                        // snap the page width to whole multiples of 384 when at least one fits
                        final int wholeUnits = (int) (pageWidth / 384.0F);
                        // When less than one unit fits, pageWidth keeps its unsnapped value and
                        // unitScale falls below 1.
                        if (wholeUnits >= 1) {
                            pageWidth = wholeUnits * 384.0F;
                        }
                        final float unitScale = pageWidth / 384.0F;
                        final float factorValue = factor;
                        final float maxMargin = 10.0F * factorValue;
                        // Half the leftover width minus 7 per factor, clamped to 0 to 10×factor.
                        // With the numbers above, (1000−768)/2−14 = 102, which clamps to 20.
                        final float margin = Math.min(Math.max((maxWidth - pageWidth) / 2.0F - 7.0F * factorValue, 0.0F), maxMargin);
                        final UiModifier topPadded = Paddings.paddingAxesDefault(modifier, 0.0F, UiParts.dimen(10, composer), 1);
                        final boolean previewChanged = composer.changedInstance(preview);
                        Object semanticsBlock = composer.rememberedValue();
                        // The semantics block captures preview and is rebuilt only when the
                        // preview instance changes.
                        if (previewChanged || semanticsBlock == empty) {
                            semanticsBlock = new MeasureLambdas(preview, (byte) 6);
                            composer.updateRememberedValue(semanticsBlock);
                        }
                        final UiModifier columnModifier = SemanticsModifiers.semantics(topPadded, false, (OneArgFunction) semanticsBlock);
                        final HorizontalAlignment centered = UiConstants.CENTER_HORIZONTALLY;
                        final VerticalArrangement top = Arrangements.TOP;
                        // Column of pages and spacer: top-arranged and centered horizontally.
                        final ColumnPolicy columnPolicy = Columns.measurePolicy(top, centered, composer, 48);
                        final int columnKey = Long.hashCode(composer.compoundKey);
                        final LocalsMap columnLocals = composer.currentLocals();
                        final UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
                        UiNode.COMPANION.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.reuseNode();
                        }
                        final NodeSetter setMeasurePolicy = UiConstants.SET_MEASURE_POLICY;
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        final NodeSetter setLocals = UiConstants.SET_LOCALS;
                        NodeUpdater.set(setLocals, composer, columnLocals);
                        final Integer columnKeyValue = columnKey;
                        final NodeSetter setKeyHash = UiConstants.SET_KEY_HASH;
                        NodeUpdater.set(setKeyHash, composer, columnKeyValue);
                        NodeUpdater.commitKeyHash(composer);
                        final NodeSetter setModifier = UiConstants.SET_MODIFIER;
                        NodeUpdater.set(setModifier, composer, columnMaterialized);
                        final UiModifier paperBackground = UiHelpers.background(-4294967296L, UiParts.scaled(modifier, scale));
                        final boolean scaleChanged = composer.changed(scale);
                        Object layerBlock = composer.rememberedValue();
                        // Uses changed rather than changedInstance for scale. The layer block
                        // captures scale and is rebuilt when that check reports a change.
                        if (scaleChanged || layerBlock == empty) {
                            layerBlock = new ScaleLambdas(scale, (byte) 3);
                            composer.updateRememberedValue(layerBlock);
                        }
                        final UiModifier layered = ModifierEffects.layered(paperBackground, (OneArgFunction) layerBlock);
                        // Side padding of the paper. With factor 2 and margin 20, this gives 22.
                        final float sideMargin = 1.0F * factorValue + margin;
                        final UiModifier paperModifier = Paddings.paddingAxes(layered, scale.toDp(sideMargin), UiParts.dimen(10, composer));
                        // Box aligned top-start that holds the paper and its pages column.
                        final BoxPolicy boxPolicy = Boxes.measurePolicy(UiConstants.TOP_START, false);
                        final int boxKey = Long.hashCode(composer.compoundKey);
                        final LocalsMap boxLocals = composer.currentLocals();
                        final UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, paperModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.reuseNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                        NodeUpdater.set(setLocals, composer, boxLocals);
                        ComposeHelpers.setKeyHash(boxKey, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, boxMaterialized);
                        final ColumnPolicy pagesPolicy = Columns.measurePolicy(top, UiConstants.START, composer, 0);
                        final int pagesKey = Long.hashCode(composer.compoundKey);
                        final LocalsMap pagesLocals = composer.currentLocals();
                        final UiModifier pagesMaterialized = ModifierMaterializer.materialize(composer, modifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.reuseNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, pagesPolicy);
                        NodeUpdater.set(setLocals, composer, pagesLocals);
                        ComposeHelpers.setKeyHash(pagesKey, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, pagesMaterialized);
                        // A group wraps the page loop, so a different number of pages changes only
                        // the content inside this group.
                        composer.startGroup(1508183947);
                        for (final BitmapWrapper bitmapWrapper : (List<BitmapWrapper>) pages) {
                            // Each bitmap is drawn pageWidth wide and bitmap height × unitScale
                            // tall, both converted with scale.toDp. The fourth argument is 0 when
                            // the width was snapped and 1 when it was not.
                            Images.BitmapImage(bitmapWrapper, Sizing.size(modifier, scale.toDp(pageWidth), scale.toDp(bitmapWrapper.bitmap.getHeight() * unitScale)), null, wholeUnits >= 1 ? 0 : 1, composer, 24624, 104);
                        }
                        composer.end(false);
                        // Closes the pages column, then the paper box.
                        composer.end(true);
                        composer.end(true);
                        // The spacer is as wide as the paper including both side margins: 22×2 +
                        // 768 = 812 in the example. Its height is dimen(6).
                        UiCommon.Spacer(Sizing.height(Sizing.widthOf(scale.toDp(sideMargin * 2.0F + pageWidth)), UiParts.dimen(6, composer)), composer, 0);
                        // Closes the outer column.
                        composer.end(true);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                final TwoArgFunction labelContent = (TwoArgFunction) this.arg0;
                final ComposableList list = (ComposableList) this.arg1;
                final ComposableFunction3 content = (ComposableFunction3) this.arg2;
                final Action action = (Action) this.arg3;
                final ContentScope contentScope = (ContentScope) scope;
                final UiComposer composer = (UiComposer) composerObject;
                int flags = (Integer) flagsObject;
                if ((flags & 6) == 0) {
                    flags |= composer.changed(contentScope) ? 4 : 2;
                }
                if (composer.shouldRun(flags & 1, (flags & 0x13) != 18)) {
                    // The label is produced by calling labelContent with the composer and 0 as its
                    // flags.
                    final String label = (String) labelContent.invoke(composer, 0);
                    // A blank label is reported through Failures.illegalArgument before anything
                    // is rendered.
                    if (TextChecks.isBlank(label)) {
                        Failures.illegalArgument("Label must not be blank");
                    }
                    // The only effect is a NullPointerException if list is null; list is not
                    // otherwise used.
                    list.getClass();
                    // Shifting by 9 moves the scope's change bits 1 to 3 into bits 10 to 12, and
                    // the mask keeps only those bits for the scope slot of render.
                    UiHelpers.LABELED_FIELD.render(label, Boolean.TRUE, contentScope, content, action, composer, flags << 9 & 0x1c00);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                // Each option is a ValuePair of value and label. arg1 holds the currently selected
                // value, which is compared to each option value.
                final ArrayList options = (ArrayList) this.arg0;
                final OneArgFunction onSelect = (OneArgFunction) this.arg2;
                final MenuState menuState = (MenuState) this.arg3;
                final UiComposer composer = (UiComposer) composerObject;
                final int flags = (Integer) flagsObject;
                if (composer.shouldRun(flags & 1, (flags & 0x11) != 16)) {
                    final int size = options.size();
                    while (index < size) {
                        final Object item = options.get(index);
                        index++;
                        final ValuePair pair = (ValuePair) item;
                        final Object optionValue = pair.first;
                        final String optionLabel = (String) pair.second;
                        final boolean selected = UiCommon.areEqual(optionValue, this.arg1);
                        // Each option has its own click callback, keyed on onSelect and that
                        // option's value. The callback passes the value and menuState into
                        // SelectLambdas.
                        final boolean optionChanged = composer.changed(onSelect) | composer.changedInstance(optionValue);
                        Object onClick = composer.rememberedValue();
                        if (optionChanged || onClick == empty) {
                            onClick = new SelectLambdas(onSelect, optionValue, menuState, (byte) 3);
                            composer.updateRememberedValue(onClick);
                        }
                        // One radio option per pair, in list order. An option is selected when its
                        // value equals arg1 under areEqual.
                        UiCommon.RadioOption(optionLabel, selected, false, (Action) onClick, composer, 0);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                final TemplateField templateField = (TemplateField) this.arg0;
                final SavedSelection savedSelection = (SavedSelection) this.arg1;
                final TemplateSource templateSource = (TemplateSource) this.arg2;
                final TemplateViewModel viewModel = (TemplateViewModel) this.arg3;
                final UiComposer composer = (UiComposer) composerObject;
                final int flags = (Integer) flagsObject;
                if (composer.shouldRun(flags & 1, (flags & 0x11) != 16)) {
                    final String title = templateField.title;
                    // A saved selection is used only when it is non-null and set. If none is
                    // found, the first template choice's id is used, and with no choices the id
                    // falls back to an empty string.
                    if (savedSelection != null && savedSelection.isSet()) {
                        selectedId = Selections.valueOf(savedSelection);
                    }
                    if (selectedId == null) {
                        // templateSource must be a LoadedTemplates, or this cast throws.
                        final TemplateChoice firstChoice = (TemplateChoice) ListHelpers.firstOrNull(((LoadedTemplates) templateSource).choices);
                        if (firstChoice != null) {
                            selectedId = firstChoice.id;
                        } else {
                            selectedId = "";
                        }
                    }
                    final ArrayList choices = ((LoadedTemplates) templateSource).choices;
                    // Presizes the option list from the choices' size, with 10 as the default.
                    final ArrayList options = new ArrayList<>(CollectionSizes.sizeOrDefault(choices, 10));
                    final int size = choices.size();
                    while (index < size) {
                        final Object item = choices.get(index);
                        index++;
                        final TemplateChoice templateChoice = (TemplateChoice) item;
                        final String id = templateChoice.id;
                        final String label = templateChoice.label;
                        options.add(new ValuePair(id, label));
                    }
                    // The choose callback captures the view model and the field, and is rebuilt if
                    // either instance changes.
                    final boolean chooseChanged = composer.changedInstance(viewModel) | composer.changedInstance(templateField);
                    Object onChoose = composer.rememberedValue();
                    if (chooseChanged || onChoose == empty) {
                        onChoose = new TemplateLambdas(viewModel, templateField, (byte) 2);
                        composer.updateRememberedValue(onChoose);
                    }
                    // Shows the field title over a dropdown of id/label pairs, with selectedId
                    // marked as current.
                    Controls.Dropdown(title, selectedId, options, null, (OneArgFunction) onChoose, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                final TemplateField templateField = (TemplateField) this.arg0;
                // Unlike case 4, the current id is supplied directly in arg3 with no fallback, and
                // choices is any list of TemplateChoice.
                final String currentId = (String) this.arg3;
                final Iterable choices = (List) this.arg1;
                final TemplateViewModel viewModel = (TemplateViewModel) this.arg2;
                final UiComposer composer = (UiComposer) composerObject;
                final int flags = (Integer) flagsObject;
                if (composer.shouldRun(flags & 1, (flags & 0x11) != 16)) {
                    final String title = templateField.title;
                    final ArrayList options = new ArrayList<>(CollectionSizes.sizeOrDefault(choices, 10));
                    for (final TemplateChoice templateChoice : (Iterable<TemplateChoice>) choices) {
                        final String id = templateChoice.id;
                        final String label = templateChoice.label;
                        options.add(new ValuePair(id, label));
                    }
                    final boolean chooseChanged = composer.changedInstance(viewModel) | composer.changedInstance(templateField);
                    Object onChoose = composer.rememberedValue();
                    if (chooseChanged || onChoose == empty) {
                        // Same keys as case 4 but built with case byte 3, so choosing goes through
                        // a different TemplateLambdas branch.
                        onChoose = new TemplateLambdas(viewModel, templateField, (byte) 3);
                        composer.updateRememberedValue(onChoose);
                    }
                    Controls.Dropdown(title, currentId, options, null, (OneArgFunction) onChoose, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                final CursorStyle cursorStyle = (CursorStyle) this.arg0;
                final SelectionHandler selectionHandler = (SelectionHandler) this.arg1;
                final EditValue editValue = (EditValue) this.arg2;
                final long selection = editValue.selection;
                final TextLayoutHolder layoutHolder = (TextLayoutHolder) this.arg3;
                final UiModifier base = (UiModifier) scope;
                final UiComposer composer = (UiComposer) composerObject;
                // This group spans the whole default branch and is closed by the last end(false)
                // before the return.
                composer.startGroup(-84507373);
                final boolean inspecting = (Boolean) composer.consume(AppLocals.INSPECTION_MODE);
                final boolean inspectingChanged = composer.changedBoolean(inspecting);
                Object remembered = composer.rememberedValue();
                // The toggle state starts from the inspection-mode value and is recreated whenever
                // that value flips.
                if (inspectingChanged || remembered == empty) {
                    remembered = new ToggleState(inspecting);
                    composer.updateRememberedValue(remembered);
                }
                final ToggleState toggleState = (ToggleState) remembered;
                final boolean hasColor = cursorStyle.color != 16L;
                // The handler is installed only when all hold: the window is focused, the
                // selection handler is enabled, the selection is collapsed, and the cursor color
                // differs from 16L.
                if (((WindowDetailsImpl) composer.consume(AppLocals.WINDOW_INFO)).isFocused() && selectionHandler.isEnabled() && SelectionRange.isCollapsed(selection) && hasColor) {
                    composer.startGroup(-707487962);
                    final StyledText text = editValue.text;
                    // The range wraps the same packed selection value and serves as a task key
                    // alongside the text.
                    final SelectionRange range = new SelectionRange(selection);
                    final boolean toggleChanged = composer.changedInstance(toggleState);
                    Object blockValue = composer.rememberedValue();
                    if (toggleChanged || blockValue == empty) {
                        blockValue = new SuspendLambdas(toggleState, null, (byte) 13);
                        composer.updateRememberedValue(blockValue);
                    }
                    final TwoArgFunction block = (TwoArgFunction) blockValue;
                    final EffectContext effectContext = composer.effectContext;
                    // The launched task is keyed on the text and the selection range, so it is
                    // recreated whenever either changes. Its block is remembered separately on
                    // toggleState.
                    final boolean keysChanged = composer.changed(text) | composer.changed(range);
                    Object taskValue = composer.rememberedValue();
                    if (keysChanged || taskValue == empty) {
                        taskValue = new LaunchedTask(effectContext, block);
                        composer.updateRememberedValue(taskValue);
                    }
                    final LaunchedTask task = (LaunchedTask) taskValue;
                    // The gesture handler captures five inputs and is rebuilt if any check reports
                    // a change. The | operator runs all five checks.
                    final boolean inputsChanged = composer.changedInstance(toggleState) | composer.changedInstance(layoutHolder) | composer.changed(editValue) | composer.changedInstance(selectionHandler) | composer.changed(cursorStyle);
                    Object handler = composer.rememberedValue();
                    if (inputsChanged || handler == empty) {
                        handler = new GestureLambdas(toggleState, layoutHolder, editValue, selectionHandler, cursorStyle, (byte) 2);
                        composer.updateRememberedValue(handler);
                    }
                    // Only this path replaces the empty modifier, by adding the pointer handler to
                    // the incoming scope modifier.
                    modifier = ModifierEffects.pointerHandled(base, (OneArgFunction) handler);
                    composer.end(false);
                } else {
                    // An empty group with a different key keeps the no-handler branch distinct
                    // from the handler branch.
                    composer.startGroup(-705473241);
                    composer.end(false);
                }
                composer.end(false);
                // Without a handler, this returns EmptyUiModifier.INSTANCE, not the incoming scope
                // modifier.
                return modifier;
            }
        }
    }
}
