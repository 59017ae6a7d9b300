package unnamed

/** How a print kept in History ended: printed, sent through the hub, simulated, or failed. */
sealed class PrintOutcome
