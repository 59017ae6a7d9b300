// Stands in for androidx.compose.ui.text.AnnotatedString (Compose UI text): only the plain text is
// kept, no span styles.
package androidx.compose.ui.text

open class AnnotatedString(@JvmField val text: String) {
    override fun toString(): String = text
}
