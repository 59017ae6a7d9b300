package unnamed

/** Scan verdict: a printer that isn't kept, heard while not discovering. */
object Ignore
