/*
 * Stands in for Compose's annotated string (the renderer): its plain text.
 */
package unnamed

data class AnnotatedText(val text: String)
