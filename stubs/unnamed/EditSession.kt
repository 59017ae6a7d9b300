/*
 * Stands in for Compose foundation's text editing session for one key command (the renderer):
 * the text and selection it starts from and changes.
 */
package unnamed

class EditSession(current: TextValue, val offsetMapping: OffsetMapping, val layout: LayoutInfo?, val editState: EditState) {
    @JvmField var text: AnnotatedText = current.text
    @JvmField var selection: Any? = current.selection
}
