/*
 * Stands in for a Compose foundation press interaction event (the renderer).
 */
package unnamed

open class PointerEvent
