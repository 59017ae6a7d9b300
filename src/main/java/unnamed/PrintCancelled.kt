/*
 * A single shared failure whose message reports a cancelled print.
 */
package unnamed

object PrintCancelled : PrintFailure("The print was cancelled.")
