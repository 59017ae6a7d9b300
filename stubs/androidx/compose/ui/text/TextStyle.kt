// Stands in for androidx.compose.ui.text.TextStyle (Compose UI, the renderer): the colour, size and
// font family a Text is given, through the constructor compiled calls use; nothing is laid out.
package androidx.compose.ui.text

class TextStyle(
    @JvmField val color: Long, @JvmField val fontSize: Long, fontWeight: Any?, @JvmField val fontFamily: Any?,
    letterSpacing: Long, textAlign: Int, lineHeight: Long, defaults: Int,
)
