/*
 * Stands in for Compose foundation's press-started interaction (the renderer).
 */
package unnamed

class Press : PointerEvent()
