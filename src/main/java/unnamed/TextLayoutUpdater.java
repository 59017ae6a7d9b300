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

    public TextLayoutUpdater(TextLayoutState textLayoutState, byte b) {
        this.variant = b;
        this.state = textLayoutState;
    }

    /**
     * The variant fixes how the argument is read: a List for 0, a TextBuffer for 1, and a Boolean
     * otherwise.
     */
    @Override
    public Object invoke(Object instruction) {
        byte b = this.variant;
        TextLayoutState textLayoutState = this.state;
        boolean result = true;
        switch (b) {
            case 0: {
                List layouts = (List) instruction;
                TextLayoutHolder layout = textLayoutState.currentLayout();
                // The copied text parameters carry a colour packed from four zero components and
                // ColorDefaults.UNSPECIFIED, in place of the state's own colour.
                TextStyle params = TextStyle.copyWith(textLayoutState.textParams, PrintUtilsKt.packColorLong(0.0f, 0.0f, 0.0f, 0.0f, ColorDefaults.UNSPECIFIED));
                StyleInfo style = layout.style;
                Text text = null;
                // A Text is built only when style, measure scope, density and layout direction are
                // all non-null. If any is missing, nothing is added and the result is false.
                if (style != null) {
                    Density measureScope = layout.measureScope;
                    if (measureScope != null) {
                        String a = layout.text;
                        AnnotatedText buffer = new AnnotatedText(a);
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
                            int overflow = layout.overflow;
                            int maxLines = layout.maxLines;
                            AnimationStateHolder stateHolder = new AnimationStateHolder(paragraphInput, constraints, overflow, maxLines);
                            long m = layout.measuredSize;
                            // Pairs the paragraph layout with its input holder and the layout's
                            // measured size.
                            text = new Text(paragraphLayout, stateHolder, m);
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
                String str2 = ((AnnotatedText) instruction).text;
                TextSubstitution substitution = textLayoutState.substitution;
                if (substitution != null) {
                    // Setting the same text again changes no cache. Measurement, remeasure and
                    // draw are still invalidated below, and the call still returns true.
                    if (!Intrinsics.areEqual(str2, substitution.substitutedText)) {
                        substitution.substitutedText = str2;
                        TextLayoutHolder cache = substitution.layoutCache;
                        if (cache != null) {
                            TextStyle textParams = textLayoutState.textParams;
                            FontResolver density = textLayoutState.density;
                            ParagraphHints layoutDirection = textLayoutState.layoutDirection;
                            int maxLines = textLayoutState.maxLines;
                            boolean softWrap = textLayoutState.softWrap;
                            int overflow = textLayoutState.overflow;
                            boolean ellipsis = textLayoutState.ellipsis;
                            // Copies the state's current parameters into the cached holder so the
                            // next layout uses them along with the new text.
                            cache.text = str2;
                            cache.textParams = textParams;
                            cache.inputDensity = density;
                            cache.inputLayoutDirection = layoutDirection;
                            cache.maxLines = maxLines;
                            cache.softWrap = softWrap;
                            cache.overflow = overflow;
                            cache.ellipsis = ellipsis;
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
                    String originalText = textLayoutState.originalText;
                    // First substitution: the original text is kept next to the new text, and a
                    // fresh holder is built from the state's current parameters.
                    TextSubstitution created = new TextSubstitution(originalText, str2);
                    TextStyle textParams = textLayoutState.textParams;
                    FontResolver density = textLayoutState.density;
                    ParagraphHints layoutDirection = textLayoutState.layoutDirection;
                    int maxLines = textLayoutState.maxLines;
                    boolean softWrap = textLayoutState.softWrap;
                    int overflow = textLayoutState.overflow;
                    int ellipsis = textLayoutState.ellipsis ? 1 : 0;
                    TextLayoutHolder holder = new TextLayoutHolder(str2, textParams, density, layoutDirection, maxLines, softWrap, overflow, ellipsis);
                    // The new holder borrows the measure scope of the current layout, so
                    // currentLayout must be non-null here.
                    holder.setMeasureScope(textLayoutState.currentLayout().measureScope);
                    created.layoutCache = holder;
                    textLayoutState.substitution = created;
                }
                // Invalidates measurement, requests remeasure and redraws, in that order, every
                // time this variant runs.
                LayoutInvalidator.invalidateMeasurement(textLayoutState);
                RemeasureUtils.requestRemeasure(textLayoutState);
                Coroutines.invalidateDraw(textLayoutState);
                return Boolean.TRUE;
            }
            default: {
                boolean newState = ((Boolean) instruction).booleanValue();
                TextSubstitution current = textLayoutState.substitution;
                // With no substitution installed, the flag has nowhere to go. The call then
                // returns false and invalidates nothing.
                if (current != null) {
                    current.isShowingSubstitution = newState;
                    LayoutInvalidator.invalidateMeasurement(textLayoutState);
                    RemeasureUtils.requestRemeasure(textLayoutState);
                    Coroutines.invalidateDraw(textLayoutState);
                } else {
                    result = false;
                }
                return Boolean.valueOf(result);
            }
        }
    }
}
