/*
 * Stands in for Compose foundation's ParagraphLayoutCache: the cached layout of a Text's string,
 * which a text substitution keeps beside its replacement text. It keeps the inputs (text, style,
 * font resolver, hints, line settings), the density it measures with, and the cached results that
 * an input change clears; this stand-in never measures, so those results stay as set.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

public final class TextLayoutHolder {
    public String text;
    public TextStyle textParams;
    public FontResolver inputDensity;
    public ParagraphHints inputLayoutDirection;
    public int maxLines;
    public boolean softWrap;
    public int overflow;
    public boolean ellipsis;
    public Density measureScope;
    public StyleInfo style;
    public Object density;
    public Object layoutDirection;
    public long constraints;
    public long measuredSize;
    public long layoutHistory;
    public int cachedWidth = -1;
    public int cachedHeight = -1;
    public boolean cacheValid;
    public boolean didOverflow;

    public TextLayoutHolder(String text, TextStyle textParams, FontResolver inputDensity, ParagraphHints inputLayoutDirection, int maxLines, boolean softWrap, int overflow, int ellipsis) {
        this.text = text;
        this.textParams = textParams;
        this.inputDensity = inputDensity;
        this.inputLayoutDirection = inputLayoutDirection;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.ellipsis = ellipsis != 0;
    }

    public final void setMeasureScope(Density measureScope) {
        this.measureScope = measureScope;
    }
}
