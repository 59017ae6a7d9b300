/*
 * One shared problem that gives OtherProblem PrinterStatus.BUSY and a fixed message.
 */
package unnamed

object PrinterBusy : OtherProblem(PrinterStatus.BUSY, "The printer is busy.")
