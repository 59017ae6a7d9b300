/*
 * One line of a MarkdownDocument.
 */
package unnamed

sealed interface MarkdownBlock
