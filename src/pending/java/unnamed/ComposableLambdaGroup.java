/*
 * Bundles six composable bodies behind one ComposableFunction3, and invoke picks the body from
 * caseIndex and reads its inputs from the four untyped arg fields, whose types differ per case.
 * Cases 0 and 1 build layout nodes by hand. Each node is started, then created or reused depending
 * on whether the composer is inserting, then given its measure policy, locals, key hash and
 * modifier, filled with children and closed with end(true). Cases 2 to 5 render a labeled field, a
 * radio list and two template dropdowns, and the default case returns a pointer-handling modifier.
 * Callbacks are kept as composer remembered values and are rebuilt only when the instances they
 * capture change.
 * Waits: cases 0, 1, 4 and 5 run as GuestInvitePanel, PrintPreviewPanel, ChoiceFieldDropdown and
 * PeriodFieldDropdown; case 2 needs ComposableList and UiHelpers.LABELED_FIELD, case 3
 * SelectLambdas, the default case SuspendLambdas kind 13 and GestureLambdas kind 2: app and lambda
 * bodies that no first-commit file shows; and the composer's fields (inserting, effectContext),
 * which the served Composer, an interface, has not.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;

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
    public ComposableLambdaGroup(final Function2 arg0, final ComposableList arg1, final ComposableFunction3 arg2, final Action arg3) {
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
    public ComposableLambdaGroup(final Object arg0, final String arg1, final Object arg2, final Object arg3, final byte caseIndex) {
        super();
        this.caseIndex = caseIndex;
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
            case 1:
                return new PrintPreviewPanel(this.arg0, this.arg3, this.arg1, this.arg2).invoke(scope, composerObject, flagsObject);
            case 2: {
                final Function2 labelContent = (Function2) this.arg0;
                final ComposableList list = (ComposableList) this.arg1;
                final ComposableFunction3 content = (ComposableFunction3) this.arg2;
                final Action action = (Action) this.arg3;
                final ContentScope contentScope = (ContentScope) scope;
                final Composer composer = (Composer) composerObject;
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
                final Composer composer = (Composer) composerObject;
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
                return new ChoiceFieldDropdown(this.arg0, this.arg1, this.arg2, this.arg3).invoke(scope, composerObject, flagsObject);
            }
            case 5: {
                return new PeriodFieldDropdown(this.arg0, (String) this.arg3, this.arg1, this.arg2).invoke(scope, composerObject, flagsObject);
            }
            default: {
                final CursorStyle cursorStyle = (CursorStyle) this.arg0;
                final SelectionHandler selectionHandler = (SelectionHandler) this.arg1;
                final EditValue editValue = (EditValue) this.arg2;
                final long selection = editValue.selection;
                final TextLayoutHolder layoutHolder = (TextLayoutHolder) this.arg3;
                final UiModifier base = (UiModifier) scope;
                final Composer composer = (Composer) composerObject;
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
                    final Function2 block = (Function2) blockValue;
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
