package unnamed

/** A hub call failed; message is the text shown to the person. */
open class HubException(message: String) : RuntimeException(message)
