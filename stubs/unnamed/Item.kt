/*
 * Stands in for a Compose foundation interaction (the renderer) that a clickable node holds.
 */
package unnamed

class Item
