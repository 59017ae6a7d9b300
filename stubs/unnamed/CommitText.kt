/*
 * Stands in for Compose's commit-text edit command (the renderer).
 */
package unnamed

data class CommitText(val text: String, val newCursorPosition: Int)
