/*
 * Stands in for Compose's text field value (the renderer): text and selection.
 */
package unnamed

data class TextValue(@JvmField val text: AnnotatedText, @JvmField val selection: Any?) {
    companion object {
        @JvmStatic fun copy(value: TextValue, text: AnnotatedText, selection: Any?, mask: Int) = TextValue(text, selection)
    }
}
