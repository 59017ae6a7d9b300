package unnamed

/** Kept in History without printing or sending, as simulation mode does. */
object PrintOutcomeSimulated : PrintOutcome()
