package unnamed

/** Sent to a hub printer. */
object PrintOutcomeSent : PrintOutcome()
