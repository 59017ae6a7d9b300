/*
 * One shared PrintFailure instance with a fixed low-battery message.
 */
package unnamed

object LowBattery : PrintFailure("The printer's battery is low.")
