/*
 * Stands in for Compose UI's modifier node kinds (the renderer).
 */
package unnamed

enum class NodeKind { POINTER }
