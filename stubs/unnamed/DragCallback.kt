/*
 * Stands in for Compose foundation's drag-start callback (the renderer).
 */
package unnamed

class DragCallback(val touchpad: Touchpad, val packedOffset: Long)
