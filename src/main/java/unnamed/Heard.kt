package unnamed

/** Scan verdict: another printer, or the same one again, heard while discovering. */
object Heard
