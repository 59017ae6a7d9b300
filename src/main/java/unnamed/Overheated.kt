/*
 * One shared PrintFailure instance, with a message asking the user to let the printer cool.
 */
package unnamed

object Overheated : PrintFailure("The printer is too hot: let it cool down.")
