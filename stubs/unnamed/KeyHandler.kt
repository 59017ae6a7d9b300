/*
 * Stands in for Compose foundation's text field key input handler (the renderer): its edit
 * state, current value and callbacks; apply takes the edit commands. Plain bodies.
 */
package unnamed

class KeyHandler(@JvmField val value: TextValue, @JvmField val editable: Boolean, @JvmField val onValueChange: (TextValue) -> Unit) {
    @JvmField val editState = EditState()
    @JvmField val deadKey = DeadKey()
    @JvmField val offsetMapping = OffsetMapping()
    @JvmField val host = Host()
    @JvmField val status = Status()

    fun apply(commands: List<Any?>) {}

    class Host {
        fun layout(): LayoutInfo? = null
    }

    class Status {
        @JvmField var handled = false
    }
}
