/*
 * Stands in for Compose's offset mapping between original and shown text (the renderer).
 */
package unnamed

class OffsetMapping
