/*
 * Stands in for Compose foundation's press-released interaction (the renderer).
 */
package unnamed

class Release : PointerEvent()
