/*
 * Stands in for Compose foundation's text field edit state (the renderer): the pending
 * composition.
 */
package unnamed

class EditState {
    @JvmField var pending: Any? = null
}
