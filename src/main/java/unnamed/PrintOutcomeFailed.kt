package unnamed

/** The print failed; reason is the failure's message. */
data class PrintOutcomeFailed(@JvmField val reason: String) : PrintOutcome()
