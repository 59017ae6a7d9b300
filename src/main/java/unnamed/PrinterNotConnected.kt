/*
 * One shared failure thrown when print finds no connected printer controller.
 */
package unnamed

object PrinterNotConnected : PrintFailure("The printer isn't connected.")
