package unnamed

/** history.json holds something parseJobs can't read back. */
class HistoryFormatException(message: String) : RuntimeException(message)
