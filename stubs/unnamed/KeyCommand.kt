/*
 * Stands in for Compose foundation's key command (the renderer).
 */
package unnamed

class KeyCommand(@JvmField val repeatable: Boolean)
