/*
 * The open-cover printer status, paired with the message text for it.
 */
package unnamed

object CoverOpen : OtherProblem(PrinterStatus.COVER_OPEN, "The printer's cover is open.")
