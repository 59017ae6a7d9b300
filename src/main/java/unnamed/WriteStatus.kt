package unnamed

/** What Android said when a write was handed to it: queued (wait for its callback), busy, or refused. */
enum class WriteStatus { QueuedMeansWait, AndroidControlQueue, ErrorRefusedExplicitly }
