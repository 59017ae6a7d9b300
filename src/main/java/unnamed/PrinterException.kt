package unnamed

/** A print the printer refused or couldn't finish; the message is shown to the user as it is. */
open class PrinterException(override val message: String) : RuntimeException(message)
