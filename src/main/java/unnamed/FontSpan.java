/*
 * Span that changes a TextPaint either by setting font feature settings or by replacing its
 * typeface, chosen by a kind byte.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSpan extends MetricAffectingSpan {
    public final Object value;
    /**
     * Kind 0 means value is a feature-settings String; any other kind means value must be a
     * Typeface, or the cast fails.
     */
    public final byte kind;

    public FontSpan(Object value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        switch (this.kind) {
            case 0:
                tp.setFontFeatureSettings((String) this.value);
                break;
            default:
                tp.setTypeface((Typeface) this.value);
                break;
        }
    }

    /**
     * Mirrors updateDrawState so that text is measured with the same paint change it is drawn
     * with.
     */
    @Override
    public final void updateMeasureState(TextPaint tp) {
        switch (this.kind) {
            case 0:
                tp.setFontFeatureSettings((String) this.value);
                break;
            default:
                tp.setTypeface((Typeface) this.value);
                break;
        }
    }
}
