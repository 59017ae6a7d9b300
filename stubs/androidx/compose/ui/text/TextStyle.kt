// Stands in for androidx.compose.ui.text.TextStyle (Compose UI, the renderer): the colour, size and
// font family a Text is given, through the constructor compiled calls use; nothing is laid out.
// Paragraph layout reads it as a span part (the colour, size, weight, family and letter spacing,
// kept on the style itself) and a paragraph part (unnamed.ParagraphFormat), and builds styles
// from the two. copyWith is TextStyle.merge(color = ...): an unspecified colour (16) keeps the style.
package androidx.compose.ui.text

import unnamed.ParagraphFormat

class TextStyle(
    @JvmField val color: Long, @JvmField val fontSize: Long, @JvmField val fontWeight: Any?, @JvmField val fontFamily: Any?,
    @JvmField val letterSpacing: Long, textAlign: Int, lineHeight: Long, defaults: Int,
) {
    @JvmField var paragraphStyle: ParagraphFormat = ParagraphFormat(textAlign, 0, lineHeight, null, null, null, 0, 0, null)

    val spanStyle: TextStyle get() = this

    constructor(spanStyle: TextStyle, paragraphStyle: ParagraphFormat) : this(
        spanStyle.color, spanStyle.fontSize, spanStyle.fontWeight, spanStyle.fontFamily,
        spanStyle.letterSpacing, paragraphStyle.textAlign, paragraphStyle.lineHeight, 0,
    ) {
        this.paragraphStyle = paragraphStyle
    }

    companion object {
        @JvmStatic
        fun copyWith(style: TextStyle, color: Long): TextStyle {
            if (color == 16L) return style
            val copy = TextStyle(color, style.fontSize, style.fontWeight, style.fontFamily, style.letterSpacing, 0, 0L, 0)
            copy.paragraphStyle = style.paragraphStyle
            return copy
        }
    }
}
