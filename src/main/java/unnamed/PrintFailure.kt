package unnamed

/** Why a print did not come out; the message is shown to the person as it is. */
sealed class PrintFailure(message: String) : PrinterException(message)
