// Stands in for androidx.compose.ui.text.AnnotatedString (Compose UI text): only the plain text is
// kept, no span styles; subSequence gives the annotated text of a slice.
package androidx.compose.ui.text

open class AnnotatedString(@JvmField val text: String) {
    override fun toString(): String = text

    fun subSequence(startIndex: Int, endIndex: Int): AnnotatedString = AnnotatedString(text.substring(startIndex, endIndex))
}
