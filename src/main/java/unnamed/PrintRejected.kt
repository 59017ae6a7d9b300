package unnamed

/** The printout can't be printed as it is; the message says why. */
class PrintRejected(message: String) : PrintFailure(message)
