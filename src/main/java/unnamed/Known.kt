package unnamed

/** Scan verdict: one of the kept printers. */
data class Known(val address: String)
