/*
 * Gives one callback type three tasks on a text layout state, chosen by variant. Variant 0 builds
 * a Text result from the current layout and adds it to the supplied list. Variant 1 installs or
 * replaces substituted text and resets the cached layout. Any other variant switches whether the
 * substitution is shown. Variants 1 and default request remeasure and redraw of the state after a
 * change, and each variant returns a Boolean telling whether it acted.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import kotlin.collections.EmptyList;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TextLayoutUpdater implements ValueCallback {
    public final byte variant;
    public final TextLayoutState state;

    public TextLayoutUpdater(TextLayoutState state, byte variant) {
        this.variant = variant;
        this.state = state;
    }

    /**
     * The variant fixes how the argument is read: a List for 0, a TextBuffer for 1, and a Boolean
     * otherwise.
     */
    @Override
    public Object invoke(Object instruction) {
        boolean result = true;
        switch (this.variant) {
            case 0: {
                List layouts = (List) instruction;
                TextLayoutHolder layout = state.currentLayout();
                // The copied text parameters carry a colour packed from four zero components and
                // ColorDefaults.UNSPECIFIED, in place of the state's own colour.
                TextStyle params = TextStyle.copyWith(state.textParams, PrintUtilsKt.packColorLong(0.0f, 0.0f, 0.0f, 0.0f, ColorDefaults.UNSPECIFIED));
                StyleInfo style = layout.style;
                Text text = null;
                // A Text is built only when style, measure scope, density and layout direction are
                // all non-null. If any is missing, nothing is added and the result is false.
                if (style != null) {
                    Density measureScope = layout.measureScope;
                    if (measureScope != null) {
                        AnnotatedText buffer = new AnnotatedText(layout.text);
                        if (layout.density != null && layout.layoutDirection != null) {
                            // The mask clears a run of bits in the layout's constraints, and both
                            // ParagraphLayout and AnimationStateHolder then get the masked value.
                            long constraints = layout.constraints & ~0x1fffffffcL;
                            ParagraphLayout paragraphLayout = new ParagraphLayout(
                                    buffer,
                                    params,
                                    EmptyList.INSTANCE,
                                    layout.overflow,
                                    layout.softWrap,
                                    layout.maxLines,
                                    measureScope,
                                    style,
                                    layout.inputDensity,
                                    layout.inputLayoutDirection,
                                    constraints
                            );
                            // The input carries the same buffer, parameters and measure scope as
                            // the layout, with the input density and direction, not the resolved
                            // ones.
                            AnimationStateHolder paragraphInput = new AnimationStateHolder(
                                    buffer,
                                    params,
                                    EmptyList.INSTANCE,
                                    measureScope,
                                    layout.inputDensity,
                                    layout.softWrap,
                                    layout.inputLayoutDirection
                            );
                            AnimationStateHolder stateHolder = new AnimationStateHolder(paragraphInput, constraints, layout.overflow, layout.maxLines);
                            // Pairs the paragraph layout with its input holder and the layout's
                            // measured size.
                            text = new Text(paragraphLayout, stateHolder, layout.measuredSize);
                        }
                    }
                }

                if (text != null) {
                    layouts.add(text);
                }
                if (text == null) {
                    result = false;
                }
                return Boolean.valueOf(result);
            }
            case 1: {
                String newText = ((AnnotatedText) instruction).text;
                TextSubstitution substitution = state.substitution;
                if (substitution != null) {
                    // Setting the same text again changes no cache. Measurement, remeasure and
                    // draw are still invalidated below, and the call still returns true.
                    if (!Intrinsics.areEqual(newText, substitution.substitutedText)) {
                        substitution.substitutedText = newText;
                        TextLayoutHolder cache = substitution.layoutCache;
                        if (cache != null) {
                            // Copies the state's current parameters into the cached holder so the
                            // next layout uses them along with the new text.
                            cache.text = newText;
                            cache.textParams = state.textParams;
                            cache.inputDensity = state.density;
                            cache.inputLayoutDirection = state.layoutDirection;
                            cache.maxLines = state.maxLines;
                            cache.softWrap = state.softWrap;
                            cache.overflow = state.overflow;
                            cache.ellipsis = state.ellipsis;
                            // Shifts the history two bits left and sets bit 1. For example, 1
                            // becomes 6.
                            cache.layoutHistory = (cache.layoutHistory << 2) | 2L;
                            // Clears the resolved density, direction and style, marks cached sizes
                            // as -1 and invalid, and zeroes constraints and measured size. This
                            // forces a full new measure.
                            cache.density = null;
                            cache.layoutDirection = null;
                            cache.style = null;
                            cache.cachedWidth = -1;
                            cache.cachedHeight = -1;
                            cache.cacheValid = false;
                            cache.constraints = TextHelpers.pack(0, 0, 0, 0);
                            cache.measuredSize = 0L;
                            cache.didOverflow = false;
                        }
                    }
                } else {
                    // First substitution: the original text is kept next to the new text, and a
                    // fresh holder is built from the state's current parameters.
                    TextSubstitution created = new TextSubstitution(state.originalText, newText);
                    TextLayoutHolder holder = new TextLayoutHolder(newText, state.textParams, state.density, state.layoutDirection, state.maxLines, state.softWrap, state.overflow, state.ellipsis ? 1 : 0);
                    // The new holder borrows the measure scope of the current layout, so
                    // currentLayout must be non-null here.
                    holder.setMeasureScope(state.currentLayout().measureScope);
                    created.layoutCache = holder;
                    state.substitution = created;
                }
                // Invalidates measurement, requests remeasure and redraws, in that order, every
                // time this variant runs.
                LayoutInvalidator.invalidateMeasurement(state);
                RemeasureUtils.requestRemeasure(state);
                DelegatableNodeUtils.invalidateDraw(state);
                return Boolean.TRUE;
            }
            default: {
                boolean newState = ((Boolean) instruction).booleanValue();
                TextSubstitution current = state.substitution;
                // With no substitution installed, the flag has nowhere to go. The call then
                // returns false and invalidates nothing.
                if (current != null) {
                    current.isShowingSubstitution = newState;
                    LayoutInvalidator.invalidateMeasurement(state);
                    RemeasureUtils.requestRemeasure(state);
                    DelegatableNodeUtils.invalidateDraw(state);
                } else {
                    result = false;
                }
                return Boolean.valueOf(result);
            }
        }
    }
}
