/*
 * One shared PrintFailure instance, with the message shown when the printer has no paper.
 */
package unnamed

object OutOfPaper : PrintFailure("The printer is out of paper.")
