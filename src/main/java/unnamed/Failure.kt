package unnamed

import kotlin.time.Duration

/** A connect that failed; [retryAfter] is how long to wait before trying again. */
class Failure(val retryAfter: Duration)
