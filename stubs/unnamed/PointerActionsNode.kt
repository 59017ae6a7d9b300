/*
 * Stands in for a Compose UI pointer-input modifier node (the renderer).
 */
package unnamed

class PointerActionsNode
