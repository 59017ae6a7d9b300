/*
 * Text units of one style without a space among them.
 */
package unnamed

data class WordToken(val text: String, val flags: StyleFlags) : Token
