// Stands in for androidx.compose.ui.text.input.EditCommand (Compose UI text input): one edit an
// input method asks for, applied to an EditingBuffer.
package androidx.compose.ui.text.input

interface EditCommand {
    fun apply(buffer: EditingBuffer)
}
