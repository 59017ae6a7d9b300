package unnamed

/**
 * Where a print to one hub printer stands: state is "queued" (the printer is away), "held"
 * (waiting for approval), "sent" (the printer has it), "printed" or "failed" with a reason.
 */
data class DeliveryStatus(val printer: String, val state: String, val reason: String?)
