// Stands in for androidx.compose.ui.text.input.EditingBuffer (Compose UI text input): the text
// being edited with its selection and composition (-1 when there is none).
package androidx.compose.ui.text.input

class EditingBuffer(text: String) {
    @JvmField val content = StringBuilder(text)
    @JvmField var selectionStart = text.length
    @JvmField var selectionEnd = text.length
    @JvmField var compositionStart = -1
    @JvmField var compositionEnd = -1

    /** Puts text in place of [start, end); the cursor lands after it and the composition ends. */
    fun replace(text: String, start: Int, end: Int) {
        content.replace(start, end, text)
        selectionStart = start + text.length
        selectionEnd = start + text.length
        compositionStart = -1
        compositionEnd = -1
    }

    fun setComposition(start: Int, end: Int) {
        compositionStart = start
        compositionEnd = end
    }

    fun setSelection(start: Int, end: Int) {
        selectionStart = start
        selectionEnd = end
    }
}
